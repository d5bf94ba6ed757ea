// Stand-in for the maker's channel SDK (sign-in, billing, float menu; not available here).
// Init reports at once, login signs in a local guest, billing answers unpaid unless a test's own
// call set it paid, exit asks with a plain dialog; the rest only logs what it is given.
package com.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.sdk.inner.base.LoginResult;
import com.sdk.inner.callback.ZwExitCallback;
import com.sdk.inner.platform.ControlCenter;

import java.util.Arrays;
import java.util.Random;
import java.util.UUID;

public class ChannelSDK {
    private static final String TAG = "ChannelSDK";
    /** Channel error code for a payment that was not made. */
    public static final int PAY_FAILED = -3;
    private static ChannelSDK instance;
    private ChannelListener listener;
    private String guestId;
    private boolean paid;

    public static ChannelSDK getInstance() {
        if (instance == null) {
            instance = new ChannelSDK();
        }
        return instance;
    }

    /** Tests only: make the next payments succeed (true) or stay unpaid (false). */
    public void setPaidForTest(boolean paid) {
        this.paid = paid;
    }

    public void wdSetListener(ChannelListener listener) {
        this.listener = listener;
    }

    public void wdInital(Context context, String appId, String appKey) {
        Log.d(TAG, "wdInital " + appId + " " + appKey);
        listener.onInit();
    }

    /** Signs in this device's guest with a new session id. */
    public void wdLogin() {
        if (guestId == null) {
            guestId = String.valueOf(100000 + new Random().nextInt(900000));
            ControlCenter.getInstance().onRegister();
        }
        String sid = UUID.randomUUID().toString().replace("-", "");
        String extension = "{\"data\":{\"uid\":\"" + guestId + "\",\"sid\":\"" + sid + "\",\"username\":\"guest" + guestId + "\"}}";
        Log.d(TAG, "wdLogin " + extension);
        listener.onLoginResult(new LoginResult(guestId, "guest" + guestId, extension));
    }

    public void wdLogout() {
        Log.d(TAG, "wdLogout");
        listener.onLogout();
    }

    public void wdPay(String money, String serverId, String gameOrderNo, String roleName, String roleId, String zoneName,
                      String productName, String productId, String orderNo, String callback, String notifyUrl) {
        Log.d(TAG, "wdPay " + money + " " + productId + " " + orderNo + " paid=" + paid);
        if (paid) {
            listener.onPayResult(orderNo);
        } else {
            listener.onResult(PAY_FAILED, "not paid");
        }
    }

    public void wdSubExtraData(String dataType, String serverID, String serverName, String roleID, String roleName,
                               String level, String vipLevel, String balance, String roleCTime, String roleZsLevel) {
        Log.d(TAG, "wdSubExtraData " + dataType + " " + serverID + " " + roleID + " " + roleName + " " + level);
    }

    public void wdIDVerification() {
        Log.d(TAG, "wdIDVerification");
        listener.onIDVerification();
    }

    public void exit(Activity activity, final ZwExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏?")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitGame())
                .setNegativeButton("继续", (dialog, which) -> callback.onContinue())
                .show();
    }

    public void onActivityPause() {
        Log.d(TAG, "onActivityPause");
    }

    public void onActivityResume() {
        Log.d(TAG, "onActivityResume");
    }

    public void onActivityDestroy() {
        Log.d(TAG, "onActivityDestroy");
    }

    public void onCpLoginRsp(String rsp) {
        Log.d(TAG, "onCpLoginRsp " + rsp);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
    }

    /** No real-name check runs here, so no age is known. */
    public int getTrueNameAge() {
        return 0;
    }
}
