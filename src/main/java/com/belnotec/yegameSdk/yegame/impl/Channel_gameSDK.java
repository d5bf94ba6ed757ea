/*
 * Adapts the framework's ISDK calls to ChannelSDK and sends the channel's callbacks back to the
 * chinaImpl singleton. Along the way it mirrors launch, login, registration, payment, role and
 * lifecycle events into UploadInfoManager. init must run first: it installs the ChannelListener
 * and RegListener, registers the activity callback adapter, and reads appid and cpLoginKey from
 * the channel info. Only then does it call wdInital with those values. pay stores its PayParams,
 * which onPayResult later reads, so a pay result is matched to the most recent pay call. The
 * single shared instance is reached through getInstance, as Channel_gameUser does.
 */
package com.belnotec.yegameSdk.yegame.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.belnotec.yegameSdk.yegame.ActivityCallbackAdapter;
import com.belnotec.yegameSdk.yegame.ISDK;
import com.belnotec.yegameSdk.yegame.chinaImpl;
import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.belnotec.yegameSdk.yegame.param.ShareParams;
import com.belnotec.yegameSdk.yegame.param.UserExtraData;
import com.sdk.ChannelListener;
import com.sdk.ChannelSDK;
import com.sdk.inner.base.LoginResult;
import com.sdk.inner.callback.ZwExitCallback;
import com.sdk.inner.platform.ControlCenter;
import com.sdk.inner.platform.RegListener;
import com.sdk.inner.service.LoginService;
import com.sdk.inner.ui.floatmenu.MenuItem;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Channel_gameSDK implements ISDK {
    private static Channel_gameSDK instance;
    private Context ctx;
    /**
     * mAppid and mAppKey start empty and are filled only by parseChannelInfo, from the appid and
     * cpLoginKey keys; if those are absent they reach wdInital still empty.
     */
    private String mAppid;
    private String mAppKey;
    private ChannelSDK sdk;
    private chinaImpl sdkImpl;
    /**
     * Set by pay and read by onPayResult, so it holds only the latest order; onPayResult may
     * overwrite its price.
     */
    private PayParams mPayParams;
    private String mUid;
    private String mUsername;
    /**
     * Guards onInit so the uploader setup and the framework's onInit notice run once, even if the
     * channel reports init again.
     */
    private boolean isInit;

    private Channel_gameSDK() {
        this.mAppid = "";
        this.mAppKey = "";
        this.sdk = ChannelSDK.getInstance();
        this.isInit = false;
        this.sdkImpl = chinaImpl.getInstance();
    }

    /**
     * Creates the object on the first call; later calls return the same one, so the state set in
     * init is seen by login, pay and the rest.
     */
    public static Channel_gameSDK getInstance() {
        if (instance == null) {
            instance = new Channel_gameSDK();
        }
        return instance;
    }

    @Override
    public void init(final Context context) {
        LogUtil.i("channel platform init");
        // Kept for later use: exit casts it to Activity, so the context given here must be an
        // Activity, and the lifecycle adapter passes it to UploadInfoManager.
        this.ctx = context;
        this.sdk.wdSetListener(new ChannelListener() {
            @Override
            public void onInit() {
                if (!isInit) {
                    // The uploader's init is posted to the main thread, while onLaunchApp below is
                    // called directly on the callback's thread.
                    sdkImpl.getSdk().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            UploadInfoManager.getInstance().init(ctx, ControlCenter.getInstance().getBaseInfo());
                        }
                    });
                    sdkImpl.onInit();

                    isInit = true;
                    UploadInfoManager.getInstance().onLaunchApp(context);

                    LogUtil.d("GameSDK 初始化成功");
                }
            }

            @Override
            public void onLoginResult(LoginResult loginResult) {
                LogUtil.i("Channel_gameSDK:onLoginResult");
                // Re-initialises the uploader with the current base info before the login event,
                // as login and onRegResult also do.
                UploadInfoManager.getInstance().init(ctx, ControlCenter.getInstance().getBaseInfo());
                mUid = loginResult.getUuid();
                mUsername = loginResult.getUsername();
                // Only the login extension goes to the framework; uid and username are kept here.
                sdkImpl.onLoginResult(loginResult.getExtension());
                UploadInfoManager.getInstance().login(context);
            }

            @Override
            public void onLogout() {
                sdkImpl.onLogout();
            }

            @Override
            public void onResult(int code, String ret) {
                // Map channel error codes to the framework's codes
                switch (code) {
                    // For example, channel code -2 reaches the framework as -30, while a code
                    // outside -1..-4, such as 0, passes through unchanged.
                    case -1:
                        sdkImpl.onResult(-10,ret);
                        break;
                    case -2:
                        sdkImpl.onResult(-30,ret);
                        break;
                    case -3:
                        sdkImpl.onResult(-50,ret);
                        break;
                    case -4:
                        sdkImpl.onResult(-70,ret);
                        break;
                    default:
                        sdkImpl.onResult(code,ret);
                        break;
                }
            }

            @Override
            public void onPayResult(String payRet) {
                // The framework hears of the result and gets the raw payRet before the server
                // price check below.
                sdkImpl.onPayResult();
                sdkImpl.onPayNotify(payRet);
                LoginService loginService = new LoginService();
                // The returned price decides the upload. A value of -10 skips the pay upload. A
                // positive value replaces the price in the stored params, which is the same object
                // the caller passed to pay. Zero or any other negative keeps the original price.
                // For example, a return of 6.0 on an order priced 1.0 uploads 6.0.
                float payprice = loginService.checkpayUploadV2( mPayParams.getPrice(),mPayParams.getOrderID(), mPayParams.getRoleID(), mPayParams.getServerID());
                LogUtil.i("payprice:"+payprice);
                if(payprice == -10) return;
                if(payprice > 0){
                    mPayParams.setPrice(payprice);
                }
                UploadInfoManager.getInstance().pay(mPayParams,context);

            }

            @Override
            public void onIDVerification() {
                LogUtil.e("onIDVerification......");
            }

            @Override
            public void onEnterGameResult() {
            }
        });

        // Registration results re-initialise the uploader, then post its register event to the
        // main thread.
        ControlCenter.getInstance().setRegListener(new RegListener() {
            @Override
            public void onRegResult() {

                Log.i("gameSDK","onRegResult");

                UploadInfoManager.getInstance().init(ctx,ControlCenter.getInstance().getBaseInfo());
                sdkImpl.getSdk().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        UploadInfoManager.getInstance().register(context);

                    }
                });
            }

            @Override
            public void onFloatMenuClick(MenuItem.TYPE type) {
                if(type == MenuItem.TYPE.SERVICE){
                }
            }
        });
        // Without this adapter, pause, resume and destroy events would not reach the channel SDK
        // or the uploader.
        this.sdkImpl.setActivityCallback(this.mActivityCallbackAdapter);
        // Must run before wdInital, because it fills mAppid and mAppKey; on failure it reports
        // -10, but init still goes on.
        this.parseChannelInfo();
        this.sdk.wdInital(context, this.mAppid, this.mAppKey);
    }

    @Override
    public void login() {
        UploadInfoManager.getInstance().init(ctx,ControlCenter.getInstance().getBaseInfo());
        this.sdk.wdLogin();
    }

    @Override
    public void loginCustom(String msg) {
    }

    @Override
    public void logout() {
        LogUtil.i("logout");
        this.sdk.wdLogout();
    }

    @Override
    public void pay(PayParams params) {
        // Buy count times unit price, turned into a string; for example, 3 times 6.0 gives "18.0".
        String money = params.getBuyNum() * params.getPrice() + "";
        // The channel's parameters take these values as mapped here: serverId gets the server
        // name, gameOrderNo gets the server ID, and zoneName gets the role level.
        String serverId = params.getServerName();
        String gameOrderNo = params.getServerID() + "";
        String roleName = params.getRoleName();
        String roleId = params.getRoleID();
        String zoneName = params.getRoleLevel() + "";
        String productName = params.getProductName();
        String productId = params.getProductID();
        String orderNo = params.getOrderID();
        String public_callback = params.getExtension();
        // Stored before wdPay so that onPayResult can read this order's price, order ID, role and
        // server.
        this.mPayParams = params;
        this.sdk.wdPay(money, serverId, gameOrderNo, roleName, roleId, zoneName, productName, productId, orderNo, public_callback,params.getPayNotifyUrl());
    }

    @Override
    public void submitExtendData(UserExtraData data) {
        // The type becomes a string so the switch below compares strings. Type "2" also uploads a
        // role creation and "4" a level-up; any other type goes to the channel only.
        String dataType = data.getDataType() + "";
        String serverID = data.getServerID() + "";
        String serverName = data.getServerName();
        String roleID = data.getRoleID();
        String roleName = data.getRoleName();
        String level = data.getRoleLevel();
        String vipLevel = data.getPayLevel();
        // The balance sent to the channel is taken from the extension field.
        String balance = data.getExtension();
        String roleCTime = data.getRoleCTime() + "";
        String roleZsLevel = data.getRoleZsLevel() + "";
        this.sdk.wdSubExtraData(dataType, serverID, serverName, roleID, roleName, level, vipLevel, balance, roleCTime, roleZsLevel);
        switch (dataType) {
            case "2":
                UploadInfoManager.getInstance().createRole(dataType, serverID, serverName, roleID, roleName, level, vipLevel, balance);
                break;
            case "4":
                UploadInfoManager.getInstance().levelUp(dataType, serverID, serverName, roleID, roleName, level, vipLevel, balance);
                break;
        }
    }

    @Override
    public void showAccountCenter() {
    }

    @Override
    public void postGiftCode(String giftCode) {
    }

    @Override
    public void switchLogin() {
        // Login is called right after logout, without waiting for the onLogout callback.
        sdk.wdLogout();
        sdk.wdLogin();
    }

    @Override
    public void exit() {
        // Runs the channel's exit flow. On confirm, the uploader, ControlCenter and the framework
        // are told in that order, and then the process ends with System.exit(0). onContinue does
        // nothing, so the game keeps running.
        sdk.exit((Activity) this.ctx, new ZwExitCallback() {
            @Override
            public void onExitGame() {
                UploadInfoManager.getInstance().exit();
                ControlCenter.getInstance().onActivityDestroy();
                sdkImpl.onExit();
                System.exit(0);
            }

            @Override
            public void onContinue() {
            }
        });
    }

    @Override
    public void share(ShareParams params) {
        Log.e("share", "分享功能未开放");
    }

    @Override
    public void realNameRegister() {
        LogUtil.i("channel realNameRegister");
        sdk.wdIDVerification();
    }

    @Override
    public void queryAntiAddiction() {

    }

    /**
     * Forwards pause, resume and destroy to the channel SDK, and pause and resume to the uploader
     * using ctx; the other callbacks only call super.
     */
    private ActivityCallbackAdapter mActivityCallbackAdapter  = new ActivityCallbackAdapter(){

        @Override
        public void onCreate() {
            super.onCreate();
        }

        @Override
        public void onCreate(Activity context) {
            super.onCreate();
            LogUtil.d("onCreate");
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onPause() {
            super.onPause();
            sdk.onActivityPause();
            UploadInfoManager.getInstance().onPause(ctx);
        }

        @Override
        public void onResume() {
            super.onResume();
            sdk.onActivityResume();
            UploadInfoManager.getInstance().onResume(ctx);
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
            sdk.onActivityDestroy();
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

    @Override
    public void onCpLoginRsp(String loginRsp) {
        sdk.onCpLoginRsp(loginRsp);
    }

    private void parseChannelInfo() {
        // Expects JSON where state.code equals 1 on success and data.extension is a string holding
        // object text.
        String channelRet = this.sdkImpl.getChannelInfo();
        if (TextUtils.isEmpty(channelRet)) {
            this.sdkImpl.onResult(-10,"初始化时获取渠道信息失败");
        } else {
            try {
                JSONObject object = new JSONObject(channelRet);
                JSONObject jstate = object.getJSONObject("state");
                int rstCode = jstate.getInt("code");
                if (rstCode != 1) {
                    this.sdkImpl.onResult(-10,"初始化时获取渠道信息失败,MSG:" + jstate.getString("msg"));
                } else {
                    JSONObject jdata = object.getJSONObject("data");
                    String extension = jdata.getString("extension");
                    // Example: the extension {"appid":"123","cpLoginKey":"k"} yields appid=123 and
                    // cpLoginKey=k.
                    HashMap<String, String> kv = new HashMap<>();
                    // Strip the surrounding braces and quotes, then split into key:value pairs
                    String[] elements = extension.substring(1, extension.length() - 1).replaceAll("\"", "").split(",");

                    for (String el : elements) {
                        // A pair without a colon or value is skipped. Values holding commas or
                        // colons are split wrongly, because the split is on raw characters.
                        String[] k_v = el.split(":");
                        if (k_v.length > 1) {
                            kv.put(k_v[0], k_v[1]);
                        }
                    }

                    // A missing key leaves the matching field empty.
                    if (kv.containsKey("appid")) {
                        this.mAppid = kv.get("appid");
                    }

                    if (kv.containsKey("cpLoginKey")) {
                        this.mAppKey = kv.get("cpLoginKey");
                    }

                }
            } catch (JSONException e) {
                // Parse errors report -10 like the other failures, and init goes on to wdInital
                // with the empty values.
                e.printStackTrace();
                this.sdkImpl.onResult(-10,"初始化时获取渠道信息失败");
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results go to the channel SDK first, then to the uploader.
        sdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.d("baidu onRequestPermissionsResult==1 ");
        UploadInfoManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int getTrueNameAge() {
        // Returns the channel SDK's value unchanged.
        return sdk.getTrueNameAge();
    }
}
