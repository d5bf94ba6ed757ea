/*
 * Singleton bridge between the game's activity and the channel plugins (plgUser, plgPay, plgShare,
 * plgAnalytics). The host calls onAppAttachBaseContext to load plugin config, then init with the
 * activity; init gets a device identifier and the channel info, from the server when the
 * "mergeswitch" meta-data is true and from a locally built JSON otherwise, then starts the user
 * and pay plugins on the main thread. Plugins report back through onInit, onLoginResult, onLogout,
 * onPayResult and onExit, which update the shared isInited, isLogined and token state and pass
 * events to the registered IListener. Game-facing calls check isInited first, showing a retry
 * dialog if it is false, and are posted to the main thread before they reach a plugin.
 */
package com.belnotec.yegameSdk.yegame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.belnotec.yegameSdk.yegame.param.OrderParams;
import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.belnotec.yegameSdk.yegame.param.SDKParams;
import com.belnotec.yegameSdk.yegame.param.ShareParams;
import com.belnotec.yegameSdk.yegame.param.UserExtraData;
import com.belnotec.yegameSdk.yegame.plugin.plgAnalytics;
import com.belnotec.yegameSdk.yegame.plugin.plgPay;
import com.belnotec.yegameSdk.yegame.plugin.plgShare;
import com.belnotec.yegameSdk.yegame.plugin.plgUser;
import com.belnotec.yegameSdk.yegame.utils.DeviceInfo;
import com.belnotec.yegameSdk.yegame.utils.PreferenceUtil;
import com.belnotec.yegameSdk.yegame.verify.SDKToken;
import com.belnotec.yegameSdk.yegame.verify.SDKVerify;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class chinaSDK {

    /**
     * Created on the first getInstance call; nothing in this class ever resets it.
     */
    private static chinaSDK instance;

    /**
     * Raw channel-info JSON kept after a successful isSuccess check in trueInit, unchanged by the
     * unescaping done in getSdkChannelID.
     */
    private String channelInfo;

    private SDKParams developInfo;
    private Bundle metaData;
    private String mergeAppId;
    private String mergeAppKey;
    private String mergeChannel;

    /**
     * Both default to "0". userID goes through Integer.parseInt in getOrderParams and order, so it
     * must stay a numeric string.
     */
    private String sdkUserID = "0";
    private String userID = "0";
    public String mChannel_real_appid;

    private String mUUID;

    /**
     * Set only by onAuthResult on a successful login, so it is null until then. onLogout does not
     * clear it.
     */
    private SDKToken tokenData = null;
    private String orderID = null;
    /**
     * Order id returned by the server in pay() and handed to listeners by onPayResult. It stays
     * empty when pay goes straight to the plugin.
     */
    private String orderID_bg = "";
    private String appid = "";
    private String cpLoginKey = "";

    private String cpPayKey = "";

    public String packageName="";
    public String imei = "";
    public String oaid="";
    public String mac = "";

    /**
     * isInited becomes true only in onInit, which a plugin calls, and is cleared by a failed
     * trueInit or onResult(-10). isLogined is set in onAuthResult and cleared in onLogout and
     * onExit.
     */
    private boolean isInited = false;
    private boolean isLogined = false;
    private int sdkChannelID=0;
    private String mergeChannelId = "";
    /**
     * "1" makes login() wait for onCpLoginRsp instead of starting the plugin login. Read from
     * channel info, and reset to "0" by doLogin and onLogout.
     */
    private String isCheckAccountPwd = "0";
    private String isBanSimulator = "0";//是否限制模拟器登陆
    public boolean emulatorNotAccess=false;//false可以模拟器玩游戏
    /**
     * Shown by the reInit dialog. Overwritten by isSuccess with the server's msg, by init when
     * there is no network, and by onResult(-10).
     */
    String errMsg="初始化错误";//错误提示语
    /**
     * Set to 1 when the channel or token extension has a non-empty gameUrl, and sent as isH5game
     * in orders.
     */
    private int mH5Type=0;//0是安卓游戏；1是H5游戏
    /**
     * Holds at most one listener, because setSDKListener adds only when the list is empty.
     */
    private List<IListener> listeners;
    private List<IActivityCallback> activityCallbacks;

    // 主线程handler
    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Written on the background thread in onLoginResult, then read on the UI thread by
     * onAuthResult. It is kept apart from tokenData, which only a successful auth updates.
     */
    SDKToken token;

    public static chinaSDK getInstance() {
        if (instance == null) {
            instance = new chinaSDK();
        }
        return instance;
    }

    public SDKParams getSDKParams() {
        return developInfo;
    }

    public String getOrderID() {
        return orderID;
    }

    private Activity mContext;

    public Bundle getMetaData() {
        return metaData;
    }

    public String getMergeAppId() {
        return mergeAppId;
    }

    public String getMergeAppKey() {
        return mergeAppKey;
    }

    public String getMergeChannel() {
        return mergeChannel;
    }

    /**
     * Both lists are created here and never reassigned, so the null checks in the lifecycle
     * methods always pass.
     */
    private chinaSDK() {
        listeners = new ArrayList<>();
        activityCallbacks = new ArrayList<>(1);

    }
    public int getSdkChannelID() {
        return sdkChannelID;
    }

    /**
     * Returns the cached id, which is the OAID when one was found. Before init has set it, a new
     * id is created from mContext, which may still be null then.
     */
    public String getUUID() {
        if (!TextUtils.isEmpty(mUUID)) {
            return mUUID;
        } else {
            return SDKTools.creatUUID(mContext);
        }
    }

    /**
     * mergeChannel falls back to "2" when developInfo has no MERGE_CHANNEL. That means
     * onAppAttachBaseContext must run first. With mergeswitch off, this must also run before init,
     * because localChannelInfo embeds mergeAppId and mergeAppKey.
     */
    public void setMergeParams(String _mergeAppId, String _mergeAppKey) {
        mergeAppId = _mergeAppId;
        mergeAppKey = _mergeAppKey;
        if (developInfo != null && developInfo.contains("MERGE_CHANNEL")) {
            mergeChannel = developInfo.getString("MERGE_CHANNEL");
        } else {
            mergeChannel = "2";
        }
    }

    public String getSDKVersionCode() {
        String version = "";
        if (developInfo != null && developInfo.contains("SDK_VERSION_CODE")) {
            version = developInfo.getString("SDK_VERSION_CODE");
        }
        return version;
    }

    public String getSDKVersionLocal() {
        return "2";
    }

    /**
     * True only when SDK_SHOW_SPLASH equals "true" ignoring case, so "TRUE" gives true and "yes"
     * or a missing key gives false.
     */
    public boolean isSDKShowSplash() {
        boolean isShow = false;
        if (developInfo != null && developInfo.contains("SDK_SHOW_SPLASH")) {
            String show = developInfo.getString("SDK_SHOW_SPLASH");
            if ("true".equalsIgnoreCase(show)) {
                isShow = true;
            }
        }
        return isShow;
    }

    /**
     * Only the first non-null listener is kept. A later call with a different listener is ignored,
     * and registering the same one twice adds nothing.
     */
    public void setSDKListener(IListener listener) {
        if (!listeners.contains(listener)) {
            if (listeners.size() != 0) {

            } else {
                if (listener == null) {

                } else {
                    listeners.add(listener);
                }
            }
        }
    }

    /**
     * Same rule as setSDKListener: only the first non-null callback is kept.
     */
    public void setActivityCallback(IActivityCallback activityCallback) {
        if (!activityCallbacks.contains(activityCallback)) {
            if (activityCallbacks.size() != 0) {

            } else {
                if (activityCallback == null) {

                } else {
                    activityCallbacks.add(activityCallback);
                }
            }
        }
    }

    public String getSDKUserID() {
        return sdkUserID;
    }

    public String getUserID() {
        return userID;
    }

    public void setSdkUserID(String sdkuserid) {
        sdkUserID = sdkuserid;
    }

    public SDKToken getUToken() {
        return tokenData;
    }

    /**
     * Must run before init and before the getters that read developInfo or metaData. developInfo
     * is assumed non-null here, because toString is called on it.
     */
    public void onAppAttachBaseContext(Context context) {
        PluginFactory.getInstance().loadPluginInfo(context);
        developInfo = PluginFactory.getInstance().getSDKParams(context);
        LogUtil.d("developInfo = " + developInfo.toString());
        metaData = PluginFactory.getInstance().getMetaData(context);
    }
    public void init(final Activity context, Boolean isDebug) {
        // If a different activity was stored earlier, it is finished so that dialogs and callbacks
        // target only the new one.
        if (!(mContext == null) && !mContext.equals(context)) {
            Log.d("MergeSDK", "Warning!Reduplicate game activity was detected.Activity will finish immediately!");
            mContext.finish();
        }
        mContext = context;
        mUUID = SDKTools.creatUUID(mContext);
        imei = DeviceInfo.getIMEI(mContext);
        mac = DeviceInfo.getMacAddr(mContext);
        packageName=mContext.getPackageName();
        // Queues the delayed lifecycle forwarding before the network check, so callbacks get
        // onCreate even when init then fails.
        onCreate(mContext);
        mChannel_real_appid=SDKTools.getMetaData(context,"zhangwan_real_appid");
        LogUtil.setDebugMode(context);
        if (SDKTools.isNetworkAvailable(context)) {
            initSDK();
        } else {
            errMsg="网络连接失败";
            // The dialog's retry button calls initSDK directly and does not check the network
            // again.
            reInit();
        }

    }

    @SuppressLint("StaticFieldLeak")
    public void initSDK() {
        Log.i("MergeSDK", "initSDK");
        // With OAID_NOT_INIT meta-data empty or absent, the OAID lookup runs first and trueInit
        // runs from its callback. Otherwise the OAID is skipped and trueInit runs on a new thread.
        if (TextUtils.isEmpty(SDKTools.getMetaData(mContext,"OAID_NOT_INIT"))){
            getOAID();
        }else {
            // trueInit may ask the server, which must not happen on the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    trueInit();
                }
            }).start();
        }
    }
    /**
     * Boolean.parseBoolean gives false for a missing or non-"true" EmulatorAccess value. The
     * listener may run off the main thread, and trueInit is called from it in either branch.
     */
    private void getOAID() {
        LogUtil.d("zw mergesdk 获取oaid");
        emulatorNotAccess = Boolean.parseBoolean(SDKTools.getMetaData(mContext, "EmulatorAccess"));
        MdidSdkHelper.InitSdk(mContext, true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
                LogUtil.d("zw mergesdk 获取oaid OnSupport idSupplier " + idSupplier);
                if (!TextUtils.isEmpty(idSupplier.getOAID())) {
                    mUUID = idSupplier.getOAID();
                    oaid = mUUID;

                } else {
                    // The oaid field stays empty on this path, so only mUUID carries the generated
                    // id.
                    mUUID = SDKTools.creatUUID(mContext);

                }
                trueInit();
            }
        });
    }

    /**
     * Fetches channel info and, on failure, reports -10 through onResult. On success it parses the
     * channel id and starts the plugins on the main thread. isInited is not set here; it becomes
     * true only when a plugin calls onInit.
     */
    private void trueInit() {

            LogUtil.i("oaid ==== the uuid is " + mUUID);
            String result;
            boolean mergeswitch = Boolean.parseBoolean(SDKTools.getMetaData(mContext, "mergeswitch"));
            if (mergeswitch) {
                result = SDKVerify.channelInfo();
            } else {
                result = localChannelInfo();
            }

            if (!isSuccess(result)) {
                LogUtil.e("init faile." + errMsg);
                isInited = false;
                onResult(-10, errMsg);
            } else {
                channelInfo = result;
                sdkChannelID = getSdkChannelID(channelInfo);
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        initPlg(sdkChannelID);
                    }
                });
            }
        }

    /**
     * Builds the same shape as the server reply: state.code 1 and sdkChannelID 2. "extension" is a
     * JSON string holding appid and cpLoginKey, not a nested object, and getSdkChannelID unwraps
     * it.
     */
    private String localChannelInfo(){
        String localString = "{"+
                "\"state\":{"+
                "\"code\":1,"+
                "\"msg\":\"\""+
                "},"+
                "\"data\":{"+
                    "\"extension\":\"{\\\"appid\\\":\\\""+this.mergeAppId+"\\\",\\\"cpLoginKey\\\":\\\""+this.mergeAppKey+"\\\"}\","+
                    "\"sdkChannelID\":2,"+
                    "\"adExtension\":\"\","+
                    "\"isCheckAccountPwd\":\"0\","+
                    "\"isBanSimulator\":0}"+
                "}";
        LogUtil.i(localString);
        return localString;
    }

    /**
     * True only for a non-empty string that parses and has a non-zero state.code. A missing code
     * counts as 0 and fails. As a side effect, errMsg takes state.msg even on success.
     */
    private boolean isSuccess(String value) {
        boolean isSuccess = false;
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject jsonObj = new JSONObject(value);
                JSONObject jsonState = jsonObj.optJSONObject("state");
                int state = jsonState.optInt("code", 0);
                errMsg = jsonState.optString("msg");
                if (state == 0) {
                    return false;
                }

            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * Strips backslashes and the quotes around embedded objects so a string-encoded extension
     * parses as an object. For example, "extension":"{\"appid\":\"x\"}" becomes
     * "extension":{"appid":"x"}. Only state.code 1 updates sdkChannelID, isCheckAccountPwd,
     * isBanSimulator and mH5Type. Otherwise, or on a JSONException, the current sdkChannelID field
     * is returned.
     */
    private int getSdkChannelID(String channelInfo) {
        channelInfo = channelInfo.replaceAll("\\\\", "");
        channelInfo = channelInfo.replaceAll("\"\\{", "\\{");
        channelInfo = channelInfo.replaceAll("\\}\"", "\\}");
        try {
            JSONObject jsonObj = new JSONObject(channelInfo);
            JSONObject jsonState = jsonObj.optJSONObject("state");
            int stateCode = jsonState.optInt("code", 0);
            if (stateCode == 1) {
                JSONObject jsonData = jsonObj.optJSONObject("data");
                sdkChannelID = jsonData.optInt("sdkChannelID", 0);
                isCheckAccountPwd = jsonData.optString("isCheckAccountPwd", "0");
                isBanSimulator = jsonData.optString("isBanSimulator", "0");//是否限制模拟器登陆
                JSONObject extension = jsonData.optJSONObject("extension");
                extension.put("pkg", chinaSDK.getInstance().packageName);
                extension.put("imei", chinaSDK.getInstance().imei);
                extension.put("oaid", chinaSDK.getInstance().oaid);
                extension.put("mac", chinaSDK.getInstance().mac);
                String gameUrl = extension.optString("gameUrl", "");//H5试玩地址
                if (!TextUtils.isEmpty(gameUrl))mH5Type=1;
                else mH5Type=0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sdkChannelID;
    }

    /**
     * Every gated entry point lands here while isInited is false. It needs mContext to be a live
     * Activity for the dialog. Exit finishes the activity and then ends the process.
     */
    private void reInit() {
        LogUtil.e("context:" + mContext);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("错误");
        builder.setMessage("未初始化成功:" + errMsg);
        builder.setCancelable(true);
        builder.setPositiveButton("重试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                initSDK();
            }
        });
        builder.setNeutralButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mContext.finish();
                System.exit(0);
            }
        });
        builder.show();
    }


    public String getChannelInfo() {
        return channelInfo;
    }


    /**
     * The user plugin starts before the pay plugin. A thrown exception is only printed, so onInit
     * may never arrive and isInited stays false.
     */
    private void initPlg(int sdkChannelID) {
        try {
            plgUser.getInstance().init(sdkChannelID);
            plgPay.getInstance().init(sdkChannelID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mainThreadHandler is set at construction, so the first branch always runs. post queues the
     * runnable even on the main thread, so it runs later, not inline.
     */
    public void runOnMainThread(Runnable runnable) {
        if (mainThreadHandler != null) {
            mainThreadHandler.post(runnable);
        } else if (mContext != null) {
            mContext.runOnUiThread(runnable);
        }
    }

    /**
     * When already logged in, the cached token is replayed to listeners without a new login.
     * Otherwise doLogin fires after 500 ms on a new Timer thread, and doLogin then posts to the
     * main thread.
     */
    public void login() {
        LogUtil.i("cp click login");

        if (!isInited) {
            reInit();
        }else {
            if (isLogined) {
                LogUtil.i("islogined");
                for (IListener listener : listeners) {
                    listener.onLoginResult(tokenData);
                }
            } else {
                //如果打开了登录弹窗开关，把这个isCheckAccountPwd改成1，然后不调用doLogin，等cp调用onCpLoginRsp再调用
                //这里采用延时调用（500ms）
                if ("1".equals(isCheckAccountPwd)) {
                    LogUtil.d("showLoginDialog");
                } else {
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        public void run() {
                            doLogin();
                        }
                    }, 500);
                }
            }
        }
    }

    /**
     * Passes the game's response to the user plugin. In the "1" mode this replaces the deferred
     * doLogin.
     */
    public void onCpLoginRsp(String loginRspData) {
        plgUser.getInstance().onCpLoginRsp(loginRspData);
    }

    /**
     * Unlike login(), this does nothing when already logged in, and no token is replayed.
     */
    public void login(final String customData) {
        if (!isInited) {
            reInit();
        } else if (!isLogined) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    plgUser.getInstance().login(customData);
                }
            });
        }
    }

    public void switchLogin() {
        if (!isInited) {
            reInit();
        } else {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    plgUser.getInstance().switchLogin();
                }
            });
        }
    }

    /**
     * Parses the token extension only if it contains "{". Non-empty user and pwd values are
     * written to shared preferences, appid and cpLoginKey/cpPayKey are overwritten even with empty
     * strings, and a non-empty gameUrl sets mH5Type to 1.
     */
    private void  getUserInfo(SDKToken token) {
        String uname;
        String upwd;
        String gameurl;
        String extension = token.getExtension();
        if (extension.contains("{")) {
            try {
                JSONObject data = new JSONObject(extension);
                uname = data.optString("user", "");
                upwd = data.optString("pwd", "");
                appid = data.optString("appid","");
                cpLoginKey=data.optString("cpLoginKey","");
                cpPayKey=data.optString("cpPayKey","");
                gameurl = data.optString("gameUrl","");

                if (!TextUtils.isEmpty(uname)){
                    SDKTools.setSharePreferences(mContext, "user", uname);
                }
                if (!TextUtils.isEmpty(upwd)){
                    SDKTools.setSharePreferences(mContext, "pwd", upwd);
                }

                if (!TextUtils.isEmpty(gameurl))mH5Type=1;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resetting to "0" here means a later failed auth takes the -60 path in onAuthResult instead
     * of re-entering login().
     */
    private void doLogin() {
        isCheckAccountPwd = "0";
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                plgUser.getInstance().login();
            }
        });
    }

    public void logout() {
        if (!isInited) {
            reInit();
        } else {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    plgUser.getInstance().logout();
                }
            });
        }
    }

    /**
     * With isOrder and mergeswitch both true, a server order is created on a background thread and
     * checked on the UI thread. On state.code 1, its orderID and extension are copied into the
     * params before the pay plugin runs. A null, unparsable or failing reply reports -50.
     * Otherwise the params go to the plugin as given.
     */
    public void pay(final PayParams _payParams, boolean isOrder) {
        if (!isInited) {
            reInit();
        } else {
            boolean mergeswitch = Boolean.parseBoolean(SDKTools.getMetaData(mContext, "mergeswitch"));
            if (isOrder && mergeswitch) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final String result = SDKVerify.order(getOrderParams(_payParams));
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (result == null) {
                                    LogUtil.e("获取订单失败,result:" + result);
                                    onResult(-50, "获取订单失败,result:" + result);
                                } else {
                                    try {
                                        JSONObject jsonObj = new JSONObject(result);
                                        JSONObject jsonState = jsonObj.optJSONObject("state");
                                        JSONObject jsonData = jsonObj.optJSONObject("data");
                                        int state = jsonState.optInt("code", 0);
                                        if (state != 1) {
                                            String msg = jsonState.optString("msg", "获取订单失败");
                                            onResult(-50, "获取订单失败");
                                            LogUtil.e("获取订单失败. state = " + state + "; msg = " + msg);
                                        } else {
                                            LogUtil.e("获取订单成功,result:" + result);
                                            // Kept so onPayResult can report the server's order
                                            // id, not the game's own order id.
                                            orderID_bg = jsonData.optString("orderID");
                                            String mExtension = jsonData.optString("extension");
                                            _payParams.setOrderID(orderID_bg);
                                            _payParams.setExtension(mExtension);

                                            switchPay(_payParams);
                                        }
                                    } catch (JSONException e) {
                                        LogUtil.e("获取订单异常,result:" + result);
                                        e.printStackTrace();
                                        onResult(-50, "获取订单失败");
                                    }

                                }
                            }
                        });
                    }
                }).start();
            } else {
                switchPay(_payParams);
            }
        }
    }

    private void switchPay(PayParams params) {
        doPlgPay(params);
    }

    private void doPlgPay(final PayParams params) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.d("payParams::" + params);
                plgPay.getInstance().pay(params);
            }
        });
    }

    /**
     * Money fields are price × 100 as floats: price 6.0 with buyNum 2 gives money 600.0 and total
     * 1200.0. uid is parsed from userID, which is "0" before login.
     */
    private OrderParams getOrderParams(PayParams _params) {
        OrderParams orderParams = new OrderParams();
        orderParams.setIsH5game(""+mH5Type);
        orderParams.setIsClientPay("1");
        orderParams.setUid(Integer.parseInt(getUserID()));
        orderParams.setNums(_params.getBuyNum());
        orderParams.setMoney(_params.getPrice() * 100.0F);
        orderParams.setTotal(_params.getPrice() * _params.getBuyNum() * 100.0F);
        orderParams.setGameOrder(_params.getOrderID());
        orderParams.setProductID(_params.getProductID());
        orderParams.setProductName(_params.getProductName());
        orderParams.setRoleID(_params.getRoleID());
        orderParams.setRoleName(_params.getRoleName());
        orderParams.setRoleLevel(_params.getRoleLevel());
        orderParams.setServerID(_params.getServerID());
        orderParams.setServerName(_params.getServerName());
        orderParams.setNotifyUrl(_params.getPayNotifyUrl());
        orderParams.setExtension(_params.getExtension());
        return orderParams;
    }

    /**
     * get() blocks the calling thread until doInBackground returns. Returns null without a request
     * when not initialised, and also stores the parsed id in orderID.
     */
    public String order(final OrderParams _params) {
        if (!isInited) {
            reInit();
            return null;
        }

        try {
            _params.setUid(Integer.parseInt(getUserID()));
            orderID = new AsyncTask<Object, Object, String>() {
                @Override
                protected String doInBackground(Object... params) {
                    SDKTools.checkPermission(mContext);
                    return SDKVerify.parseOrderResult(SDKVerify.order(_params));
                }

                @Override
                protected void onPostExecute(String s) {

                }
            }.execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag that get() cleared, so callers further up can still see
            // it.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return orderID;
    }

    public void realName() {
        if (!isInited) {
            reInit();
        } else {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    plgUser.getInstance().realNameRegister();
                }
            });
        }
    }

    public void share(final ShareParams _params) {
        if (!isInited) {
            reInit();
        } else {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    plgShare.getInstance().share(_params);
                }
            });
        }
    }

    public Activity getContext() {
        return mContext;
    }

    /**
     * Code -10 marks init failure: it clears isInited and stores the message for the retry dialog.
     * Other codes used here are -40 (not logged in), -50 (order failed) and -60 (auth failed).
     */
    public void onResult(int code, String msg) {
        if (code == -10) {
            isInited = false;
            errMsg = msg;
            LogUtil.e("init faile!!!" + errMsg);
        }
        for (IListener listener : listeners) {
            listener.onResult(code, msg);
        }
    }

    /**
     * Requires login because the user id and name come from tokenData. The plugin gets the data on
     * the main thread; with mergeswitch on, it is also reported to the server in the background.
     */
    public void submitExtraData(final UserExtraData extraData) {
        if (!isLogined) {
            onResult(-40, "用户未登录");
        } else {
            extraData.setUserID(tokenData.getUserID());
            extraData.setUserName(tokenData.getSdkUsername());
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    plgUser.getInstance().submitExtraData(extraData);
                }
            });
            boolean mergeswitch = Boolean.parseBoolean(SDKTools.getMetaData(mContext, "mergeswitch"));
            if (mergeswitch) {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        SDKVerify.submitExtraData(extraData);
                        return null;
                    }
                }.execute();
            }
        }

    }

    /**
     * Does nothing when mergeswitch is off.
     */
    public void onPayNotify(final String notifyParams) {
        boolean mergeswitch = Boolean.parseBoolean(SDKTools.getMetaData(mContext, "mergeswitch"));
        if (mergeswitch) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    SDKVerify.payNotify(notifyParams);
                    return null;
                }
            }.execute();
        }
    }

    public void postGiftCode(final String giftCode) {
        if (!isInited) {
            reInit();
        } else {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    plgUser.getInstance().postGiftCode(giftCode);
                }
            });
        }
    }

    public void queryAntiAddiction() {
        if (!isInited) {
            reInit();
        } else {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    plgUser.getInstance().queryAntiAddiction();
                }
            });
        }
    }

    /**
     * Called by the user plugin with the raw login reply. With mergeswitch on, the server
     * authenticates it. Otherwise it must contain data.uid and data.sid, and any missing key or
     * parse error becomes a failed token carrying the exception message. The result is handled on
     * the UI thread.
     */
    public void onLoginResult(final String result) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                boolean mergeswitch = Boolean.parseBoolean(SDKTools.getMetaData(mContext, "mergeswitch"));
                if (mergeswitch) {
                    token = SDKVerify.auth(result);
                } else {
                    try {
                        token = new SDKToken();
                        JSONObject json = new JSONObject(result);
                        JSONObject data = json.getJSONObject("data");
                        String uid = data.getString("uid");
                        String sid = data.getString("sid");
                        token.setSuc(true);
                        token.setbgToken(sid);
                        token.setUserID(uid);
                    } catch (Exception e) {
                        token = new SDKToken(e.getMessage());
                    }
                }
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onAuthResult(token);
                    }
                });

            }
        }).start();
    }

    /**
     * Success stores the ids and token, marks the user logged in and notifies listeners. On
     * failure in the "1" mode, it shows a toast and calls login(), which only logs and waits for
     * another onCpLoginRsp. Otherwise it reports -60 and shows a toast.
     */
    private void onAuthResult(SDKToken token) {
        if (token.isSuc()) {
            sdkUserID = token.getSdkUserID();
            userID = token.getUserID();
            tokenData = token;
            isLogined = true;
            for (IListener listener : listeners) {
                listener.onLoginResult(token);
            }
        } else {
            if ("1".equals(isCheckAccountPwd)) {
                showToast("登录失败:" + token.getErrorMsg());

                login();
            } else {
                LogUtil.e("验证失败:" + token.getErrorMsg());
                onResult(-60, "msg:" + token.getErrorMsg());

                showToast("登录失败!");
            }
        }
    }

    /**
     * Listeners are notified before isLogined is cleared. isCheckAccountPwd returns to "0", so the
     * next login() uses the delayed doLogin path.
     */
    public void onLogout() {
        for (IListener listener : listeners) {
            listener.onLogout();
        }
        plgAnalytics.getInstance().logout();
        isLogined = false;
        isCheckAccountPwd = "0";

    }

    /**
     * The only place isInited becomes true. The log line runs once per listener, so it is silent
     * when none is registered.
     */
    public void onInit() {
        isInited = true;
        for (IListener listener : listeners) {
            listener.onInit();
            LogUtil.e("init success!!!");
        }
    }

    /**
     * Reports the last server order id, which is empty if no server order was made.
     */
    public void onPayResult() {
            LogUtil.e("pay onPayResult!!!");
            for (IListener listener : listeners) {
                listener.onPayResult(orderID_bg);
            }
    }

    /**
     * Clears only isLogined; tokenData and the user ids keep their values.
     */
    public void onExit() {
        isLogined = false;
        for (IListener listener : listeners) {
            listener.onExit();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityCallbacks != null) {
            for (IActivityCallback activityCallback : activityCallbacks) {
                LogUtil.e("onActivityResult");
                activityCallback.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one. The 800 ms delay lets a callback registered shortly after init still receive onCreate
     * followed by onStart.
     */
    public void onCreate(final Activity activity) {

        Log.e("MergeSDK", "onCreate"+activity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
        if (activityCallbacks != null) {
            for (IActivityCallback activityCallback : activityCallbacks) {
                LogUtil.e("onCreate");
                activityCallback.onCreate(activity);
                activityCallback.onStart();
            }
        }
            }
        },800);
    }

    /**
     * Runs at once with no activity, unlike the delayed onCreate(Activity).
     */
    public void onCreate() {
        if (activityCallbacks != null) {
            for (IActivityCallback activityCallback : activityCallbacks) {
                LogUtil.e("onCreate");
                activityCallback.onCreate();
            }
        }
    }

	public void onStart() {
		if (activityCallbacks != null) {
			for (IActivityCallback activityCallback : activityCallbacks) {
                LogUtil.e("onStart");
				activityCallback.onStart();
			}
		}
	}

    /**
     * Delayed 800 ms while onStop runs at once, so callbacks can see onPause after onStop when
     * both come close together.
     */
    public void onPause() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activityCallbacks != null) {
                    for (IActivityCallback activityCallback : activityCallbacks) {
                        LogUtil.e("onPause");
                        activityCallback.onPause();
                    }
                }
            }
        },800);
        }


    /**
     * Same 800 ms delay as onPause, so a quick pause and resume reach callbacks in that order.
     */
    public void onResume() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activityCallbacks != null) {
                    for (IActivityCallback activityCallback : activityCallbacks) {
                        LogUtil.e("onResume");
                        activityCallback.onResume();
                    }
                }
            }
        },800);
        }


    public void onNewIntent(Intent intent) {
        if (activityCallbacks != null) {
            for (IActivityCallback activityCallback : activityCallbacks) {
                LogUtil.e("onNewIntent");
                activityCallback.onNewIntent(intent);
            }
        }
    }

    public void onStop() {
        if (activityCallbacks != null) {
            for (IActivityCallback activityCallback : activityCallbacks) {
                LogUtil.e("onStop");
                activityCallback.onStop();
            }
        }
    }

    public void onDestroy() {
        if (activityCallbacks != null) {
            for (IActivityCallback activityCallback : activityCallbacks) {
                LogUtil.e("onDestroy");
                activityCallback.onDestroy();
            }
        }
    }

    public void onRestart() {
        if (activityCallbacks != null) {
            for (IActivityCallback activityCallback : activityCallbacks) {
                LogUtil.e("onRestart");
                activityCallback.onRestart();
            }
        }
    }

    /**
     * 在主线程弹出短Toast
     *
     * @param msg
     */
    public void showToast(final String msg) {
        // The message is always logged; the toast is skipped when no activity has been stored by
        // init.
        LogUtil.e(msg + "");
        if (mContext != null) {
            runOnMainThread(new Runnable() {

                @Override
                public void run() {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT)
                            .show();

                }
            });
        }
    }

    /**
     * Forwarded only when chinaApplication.listener is set; otherwise the result is dropped.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.d("onRequestPermissionsResult zw3");
        if (chinaApplication.listener != null) {
            chinaApplication.listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void showUserAgrement(Activity activity, final ZW2UserAgrementCallback zw2UserAgrementCallback) {
        LogUtil.d("zw showUserAgrement 2");
        // An earlier agreement with init not yet done calls onAgree without UI. Otherwise the
        // application listener shows the agreement and is told isInited; with no listener, onAgree
        // is called directly.
        boolean agree = PreferenceUtil.getBoolean(activity, "user_agrement_agree");
        if (agree&&!isInited){
            zw2UserAgrementCallback.onAgree();
            LogUtil.d("zw showUserAgrement3 onAgree");
        }else {
            if(chinaApplication.listener!=null){
                LogUtil.d("zw showUserAgrement4 showUserAgrement");
                chinaApplication.listener.showUserAgrement(activity, zw2UserAgrementCallback,isInited);
            }
            else {
                LogUtil.d("zw showUserAgrement5 onAgree");
                zw2UserAgrementCallback.onAgree();
            }
        }
    }

    /**
     * Delegates to the user plugin, so the value depends on its real-name state.
     */
    public int getTrueNameAge(){
        return plgUser.getInstance().getTrueNameAge();
    }

}
