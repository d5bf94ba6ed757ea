// Stand-in for the LeiDian channel SDK (login, billing, float view; not available here).
// Init answers code 0, login signs in a local guest (code 0), a charge answers unpaid (code 1)
// unless a test's own call set another code, enterGame answers code 0, exit asks with a plain
// dialog, the empower check agrees; the float view calls only log.
package com.ld.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.ld.sdk.account.api.EntryCallback;
import com.ld.sdk.account.api.ExitCallBack;
import com.ld.sdk.account.api.InitCallBack;
import com.ld.sdk.account.api.LoginCallBack;
import com.ld.sdk.account.api.PayCallback;
import com.ld.sdk.account.api.UserEmpowerCallback;

import java.util.Random;
import java.util.UUID;

public class LdSdkManger {
    private static final String TAG = "LdSdkManger";
    private static LdSdkManger instance;
    private LdInfo info;
    private String guestId;
    private int loginCode = 0;
    private int chargeCode = 1;

    public static LdSdkManger getInstance() {
        if (instance == null) {
            instance = new LdSdkManger();
        }
        return instance;
    }

    /** Tests only: the code the next logins answer (0 signed in, 1 failed, 2 logged out). */
    public void setLoginCodeForTest(int code) {
        loginCode = code;
    }

    /** Tests only: the code the next charges answer (0 paid, 1 not paid, 2 cancelled). */
    public void setChargeCodeForTest(int code) {
        chargeCode = code;
    }

    public void init(Activity activity, LdInfo ldInfo, InitCallBack callBack) {
        Log.d(TAG, "init " + ldInfo.gameId + " " + ldInfo.channel + " " + ldInfo.sunChannel);
        info = ldInfo;
        callBack.callback(0, "init success");
    }

    public void showLoginView(Activity activity, LoginCallBack callBack) {
        Log.d(TAG, "showLoginView code=" + loginCode);
        if (loginCode != 0) {
            callBack.callback(loginCode, null, null, null, loginCode == 1 ? "login failed" : "logged out");
            return;
        }
        if (guestId == null) {
            guestId = String.valueOf(100000 + new Random().nextInt(900000));
        }
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = UUID.nameUUIDFromBytes((guestId + timestamp + info.appSecret).getBytes()).toString().replace("-", "");
        callBack.callback(0, guestId, timestamp, sign, "login success");
    }

    public void showChargeView(Activity activity, LdPayInfo payInfo, PayCallback callBack) {
        Log.d(TAG, "showChargeView " + payInfo.orderId + " " + payInfo.amount + " code=" + chargeCode);
        String billno = chargeCode == 0 ? "LD" + System.currentTimeMillis() : null;
        callBack.callback(chargeCode, guestId, billno, String.valueOf(System.currentTimeMillis() / 1000),
                chargeCode == 0 ? "paid" : chargeCode == 1 ? "not paid" : "cancelled");
    }

    public void enterGame(Activity activity, LdGameInfo gameInfo, EntryCallback callback) {
        Log.d(TAG, "enterGame " + gameInfo.uid + " " + gameInfo.serverId + " " + gameInfo.roleId + " " + gameInfo.level + " " + gameInfo.vipLevel);
        callback.callback(0, "enter success");
    }

    public void showExitView(Activity activity, final ExitCallBack callBack) {
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏?")
                .setPositiveButton("退出", (dialog, which) -> callBack.onFinish(0, "exit"))
                .setNegativeButton("继续", (dialog, which) -> callBack.onFinish(1, "continue"))
                .show();
    }

    public void hideFlowView(Activity activity) {
        Log.d(TAG, "hideFlowView");
    }

    public void showFloatView(Activity activity) {
        Log.d(TAG, "showFloatView");
    }

    public void DoRelease(Activity activity) {
        Log.d(TAG, "DoRelease");
    }

    public void checkUserEmpower(Activity activity, String scene, UserEmpowerCallback callback) {
        Log.d(TAG, "checkUserEmpower");
        callback.callback(true);
    }
}
