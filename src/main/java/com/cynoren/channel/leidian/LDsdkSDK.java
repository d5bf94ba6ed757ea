/*
 * Bridges the yegame ISDK channel interface to LD's LdSdkManger and forwards each LD result to the
 * shared chinaImpl. init must run first: it stores the Activity that login, pay, role data and
 * exit all pass to LD, registers lifecycle hooks and reads LD settings from manifest meta-data.
 * Login success sends uid, sign and timestamp as JSON and keeps the uid for later role reports.
 * Pay keeps the order id and reports it once LD confirms. Failures reach chinaImpl as onResult
 * codes such as -10, -30, -50 and 60.
 */
package com.cynoren.channel.leidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.annotation.NonNull;

import com.belnotec.yegameSdk.yegame.ActivityCallbackAdapter;
import com.belnotec.yegameSdk.yegame.ISDK;
import com.belnotec.yegameSdk.yegame.SDKTools;
import com.belnotec.yegameSdk.yegame.chinaImpl;
import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.belnotec.yegameSdk.yegame.param.ShareParams;
import com.belnotec.yegameSdk.yegame.param.UserExtraData;
import com.ld.sdk.LdGameInfo;
import com.ld.sdk.LdInfo;
import com.ld.sdk.LdPayInfo;
import com.ld.sdk.LdSdkManger;
import com.ld.sdk.account.api.EntryCallback;
import com.ld.sdk.account.api.ExitCallBack;
import com.ld.sdk.account.api.InitCallBack;
import com.ld.sdk.account.api.LoginCallBack;
import com.ld.sdk.account.api.PayCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道通用接口实现类
 */
public class LDsdkSDK implements ISDK{

    /**
     * Created on the first getInstance call and then shared by LDSdkUser and LDSdkPay.
     */
    private static LDsdkSDK instance;
    /**
     * Set only in init; it is null until then, and every LD call below passes it.
     */
    private Activity mActivity;
    private chinaImpl sdkImpl;
    /**
     * Filled by a successful login and read by submitExtendData; it is null if role data arrives
     * before any login.
     */
    private String mUid;
    /**
     * Read by the pay callback, so that callback reports the order of the most recent pay call.
     */
    private String mOrderId;
    private String mAppid;
    /**
     * Registered with chinaImpl in init, so it receives the host Activity's lifecycle events; only
     * pause, resume and destroy add LD work.
     */
    ActivityCallbackAdapter mActivityCallbackAdapter = new ActivityCallbackAdapter(){
        @Override
        public void onCreate() {
            super.onCreate();
        }

        @Override
        public void onCreate(Activity activity) {
            // Forwards to the no-argument super.onCreate, so the activity argument is not passed
            // on.
            super.onCreate();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            LogUtil.i("onActivityResult");
            super.onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onPause() {
            super.onPause();
            // Hides LD's floating view while the Activity is paused; onResume shows it again.
            LdSdkManger.getInstance().hideFlowView(mActivity);
        }

        @Override
        public void onResume() {
            super.onResume();
            LdSdkManger.getInstance().showFloatView(mActivity);
        }

        @Override
        public void onStop() {
            super.onStop();
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Releases LD for mActivity on destroy; a confirmed exit has already made the same
            // call.
            LdSdkManger.getInstance().DoRelease(mActivity);
        }

        @Override
        public void onRestart() {
            super.onRestart();
        }

        @Override
        public void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
        }
    };


    /**
     * Takes the chinaImpl singleton that receives every result reported below.
     */
    public LDsdkSDK() { sdkImpl = chinaImpl.getInstance(); }

    public static LDsdkSDK getInstance() {
        if (instance == null) {
            instance = new LDsdkSDK();
        }

        return instance;
    }

    @Override
    public void init(Context ctx) {
        LogUtil.i("channel init");

        // ctx must be an Activity, or this cast throws ClassCastException.
        mActivity = (Activity) ctx;
        // Hooks up lifecycle events before LD init, so pause and resume already reach LD.
        sdkImpl.setActivityCallback(mActivityCallbackAdapter);

        LdInfo ldInfo = new LdInfo();
        // These four values come from manifest meta-data under the keys shown.
        ldInfo.gameId = SDKTools.getMetaData(mActivity, "GAME_ID");
        ldInfo.channel = SDKTools.getMetaData(mActivity, "CHANNEL_ID");
        ldInfo.sunChannel = SDKTools.getMetaData(mActivity, "SUN_CHANNEL_ID");
        ldInfo.appSecret = SDKTools.getMetaData(mActivity, "APP_SECRET");

        LdSdkManger.getInstance().init(mActivity, ldInfo, new InitCallBack() {
            @Override
            public void callback(int code, String desc) {
                // Code 0 reports onInit; any other code reports -10 with LD's description.
                if (code == 0) {
                    sdkImpl.onInit();
                } else {
                    sdkImpl.onResult(-10, desc);
                }
            }
        });
    }


    @Override
    public void login() {

        LdSdkManger.getInstance().showLoginView(mActivity,new LoginCallBack() {
            @Override
            public void callback(int code, String uid, String timestamp, String sign, String desc) {

                // Code 0 means success, 1 means failure (reported as -30) and 2 means logout; any
                // other code is ignored.
                switch (code) {
                    case 0:
                        // Used only for the log line below.
                        String msg = "demo:登录返回--\n" +
                                "code:" + code + "\n" +
                                "uid: " + uid + "\n" +
                                "timestamp:" + timestamp +"\n" +
                                "desc:" +desc;
                        // Kept so that submitExtendData can tag role data with the LD uid.
                        mUid =uid;
                        JSONObject json = new JSONObject();
                        try {
                            json.put("uid", uid);
                            // LD's sign travels under the key "token", giving
                            // {"uid":…,"token":…,"timestamp":…}.
                            json.put("token", sign);
                            json.put("timestamp", timestamp);
                        } catch (JSONException e) {
                            // If a put fails, the partly filled JSON is still sent on.
                            e.printStackTrace();
                        }

                        LogUtil.e(msg);
                        sdkImpl.onLoginResult(json.toString());

                        break;
                    case 1:
                        sdkImpl.onResult(-30, desc);
                        break;
                    case 2:
                        sdkImpl.onLogout();
                        break;
                }
            }
        });
    }

    @Override
    public void loginCustom(String identity) {

    }

    @Override
    public void switchLogin() {
        // Only logs: it neither opens a login view nor resets mUid.
        LogUtil.i("channel switchLogin");
    }

    @Override
    public void logout() {

    }

    // 调用订单接口
    @Override
    public void pay(PayParams data) {
        LogUtil.i("Channel Pay start....");
        // Stored in a field so the async callback can report this order id.
        mOrderId = data.getOrderID();
        LdPayInfo payinfo = new LdPayInfo();
        payinfo.orderId = mOrderId;
        // The price is in whole units, and LD takes a string in hundredths: 6.0 becomes "600",
        // rounded so that 2.35 stays "235".
        payinfo.amount = Math.round(data.getPrice() * 100) + "";
        payinfo.productId = data.getProductID();
        payinfo.productDesc = data.getProductDesc();
        payinfo.productName = data.getProductName();
        payinfo.roleId = data.getRoleID();
        payinfo.roleName = data.getRoleName();
        payinfo.serverId = data.getServerID();
        payinfo.serverName = data.getServerName();
        // LD shows its own payment view and reports back through this callback.
        LdSdkManger.getInstance().showChargeView(mActivity, payinfo, new PayCallback() {
            @Override
            public void callback(int code, String uid, String billno, String timestamp, String desc) {
                // Code 0 reports success and then the order id. Code 1 gives -50 and code 2 gives
                // 60; case 2 falls into default, which just breaks. Any other code is ignored.
                switch (code) {
                    case 0:
                        sdkImpl.onPayResult();
                        sdkImpl.onPayNotify(mOrderId);
                        break;
                    case 1:
                        sdkImpl.onResult(-50, desc);
                        break;
                    case 2:
                        sdkImpl.onResult(60, desc);
                    default:
                        break;
                }
            }
        });
    }

    private void submitExtendData() {

    }

    // 游戏相关数据接口
    @Override
    public void submitExtendData(UserExtraData data) {
        LdGameInfo ldGameInfo=new LdGameInfo();
        // Uses the uid from the last login, so it is null if no login has succeeded yet.
        ldGameInfo.uid = mUid;
        // Appending "" turns the server id into a String, whatever type the getter returns.
        ldGameInfo.serverId = data.getServerID()+"";
        ldGameInfo.serverName = data.getServerName();
        ldGameInfo.roleId = data.getRoleID();
        ldGameInfo.roleName = data.getRoleName();
        // Fixed text, the same for every role.
        ldGameInfo.roleType = "无";
        ldGameInfo.level = data.getRoleLevel();
        // Money, and powerNum below, are always zero; they are not taken from the data.
        ldGameInfo.money = "0";
        ldGameInfo.partyName = "无";
        // The pay level must be a decimal string: "3" becomes 3, while null or "" throws
        // NumberFormatException.
        ldGameInfo.vipLevel = Integer.parseInt(data.getPayLevel());
        ldGameInfo.powerNum = 0;

        // The result is only logged; chinaImpl is not told whether the role entry succeeded.
        LdSdkManger  .getInstance().enterGame(mActivity,ldGameInfo, new EntryCallback() {
            @Override
            public void callback(int code, String desc) {

                String msg = "登录角色, code(" + code + ") desc:" + desc;
                LogUtil.i(msg);
            }
        });
    }

    @Override
    public void showAccountCenter() {

    }

    @Override
    public void postGiftCode(String identity) {

    }

    @Override
    public void share(ShareParams params) {

    }

    @Override
    public void realNameRegister() {

    }

    @Override
    public void queryAntiAddiction() {

    }

    @Override
    public void exit() {
        // LD shows its own exit dialog; the game is told only when the user confirms.
        LdSdkManger.getInstance().showExitView(mActivity, new ExitCallBack() {
            @Override
            public void onFinish(int state, String msg) {
                // State 0 releases LD and then reports onExit; any other state leaves the game
                // running with no report.
                if(state == 0){
                    LdSdkManger.getInstance().DoRelease(mActivity);
                    sdkImpl.onExit();
                }
            }
        });
    }


    @Override
    public void onCpLoginRsp(String rsp) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    public int getTrueNameAge() {
        // Always 18, matching LDSdkUser.getTrueNameAge.
        return  18;
    }
}
