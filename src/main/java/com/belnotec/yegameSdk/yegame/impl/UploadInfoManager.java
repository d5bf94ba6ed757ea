/*
 * Forwards game lifecycle and business events (activation, register, login, level-up, role
 * creation, payment, resume, pause, launch and exit) to whichever attribution SDK matches the
 * current platform channel. A single shared instance holds the application, the last resumed
 * context, the Gism app id and name, and the upload switches. Most methods first copy the
 * non-empty "channel_name" meta-data into the shared BaseInfo.platformChannel. They then compare
 * it against the channel-name fields to pick one SDK call. applicationInit must run before init
 * and before any Gism-gated event, since it stores the application and the Gism credentials that
 * later calls read.
 */
package com.belnotec.yegameSdk.yegame.impl;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobads.action.BaiduAction;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.belnotec.yegameSdk.yegame.SDKTools;
import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.gism.sdk.GismConfig;
import com.gism.sdk.GismEventBuilder;
import com.gism.sdk.GismSDK;
import com.iqiyi.qilin.trans.QiLinTrans;
import com.iqiyi.qilin.trans.TransParam;
import com.kwai.monitor.log.OAIDListener;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.GDTAction;
import com.sdk.inner.base.BaseInfo;
import com.sdk.inner.platform.ControlCenter;
import com.sdk.inner.service.UploadEventService;
import com.sdk.inner.utils.CommonFunctionUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Almost every branch reads and writes the BaseInfo held by ControlCenter, so a channel written
 * here is seen by other SDK code that uses the same BaseInfo.
 */
public class UploadInfoManager {
    private Context mContext;
    private Application mApplication;
    private static UploadInfoManager instance=null;
    /**
     * These seven fields are the values platformChannel is compared against with equals; they are
     * instance fields, so changing one affects only this singleton.
     */
    public String juliang="juliang";
    public String asgardstudio="asgardstudio";
    public String gdt="gdt";
    public String kuaishou="kuaishou";
    public String baidu="baidu";
    public String uc="uc";
    public String iqy="iqy";
    /**
     * Master switch read by init, register, login, levelUp, createRole, exit, onGDTResume, onPause
     * and onLaunchApp; pay and onResume do not read it.
     */
    private boolean isUpload=true;
    /**
     * Set only by onGDTApplication; onGDTResume does nothing until it is true, so START_APP cannot
     * be logged before GDTAction.init.
     */
    private boolean isOnApplicationCreate=false;
    /**
     * Set by the first effective onGDTResume, so onGDTApplication skips its own START_APP call
     * when a resume has already logged one.
     */
    private boolean isOnResume=false;

    /**
     * Second gate for register only, taken from the server-side mRegUpload flag when init runs:
     * register reports only when mRegUpload == 1.
     */
    private boolean isRegUpLoad = true;

    /**
     * Both Gism values come from meta-data in applicationInit; every Gism event below also
     * requires both to be non-empty, so if applicationInit never ran, every Gism call is skipped.
     */
    private String ucAppid;
    private String ucAppname;
    private UploadInfoManager(){
    }
    /**
     * Lazily creates the one instance on the first call; all later callers share its fields.
     */
    public static UploadInfoManager getInstance() {
        if(instance==null) {
            instance =new UploadInfoManager();
        }
        return instance;
    }
    /**
     * Runs at application creation and sets up only the SDKs that need the Application object,
     * each one only when its meta-data is present.
     */
    public void applicationInit(Application application){
        mApplication=application;
        Log.i("MergeSDK","applicationInit===========");
        String baiduActionId=SDKTools.getMetaData(application,"baidu_actionId");

        if(!TextUtils.isEmpty(baiduActionId)){
            BaiduAction.setPrintLog(true);
            // The action id is parsed as a long, so a non-numeric "baidu_actionId" throws
            // NumberFormatException here and the Gism setup below is never reached.
            BaiduAction.init(application, Long.parseLong(SDKTools.getMetaData(application,"baidu_actionId")), SDKTools.getMetaData(application,"baidu_actionkey"));
            BaiduAction.setPrivacyStatus(1);
        }

        ucAppid=SDKTools.getMetaData(application,"uc_appid");
        ucAppname=SDKTools.getMetaData(application,"uc_appname");
        Log.i("MergeSDK",""+CommonFunctionUtils.getLogicChannel(application, "u8channel_"));

        // Gism is initialised only when both app id and app name are present; the same pair later
        // gates each Gism event, so a missing value silences that SDK entirely.
        if(!TextUtils.isEmpty(ucAppid)&&!TextUtils.isEmpty(ucAppname)){
            GismSDK.init(GismConfig.newBuilder(application)
                            .appID(ucAppid)
                            .appName(ucAppname)
                            .appChannel(CommonFunctionUtils.getLogicChannel(application, "u8channel_"))
                    .build());
            Log.i("MergeSDK","uc init："+"appid"+ucAppid+" appname :"+ucAppname+" channel:"+ CommonFunctionUtils.getLogicChannel(application, "u8channel_"));
        }
        Log.i("MergeSDK","uc init2："+"appid"+ucAppid+" appname :"+ucAppname+" channel:"+ CommonFunctionUtils.getLogicChannel(application, "u8channel_"));
    }

    /**
     * Needs mApplication from applicationInit and mContext from onResume; if onResume has not run
     * yet, mContext is null when passed on.
     */
    private void onGDTApplication(Application application){
        Log.i("MergeSDK","applicationInit=========== gdt");

        String gdt_actionId=SDKTools.getMetaData(application,"gdt_actionId");
        String gdt_actionkey=SDKTools.getMetaData(application,"gdt_actionkey");
        // The GDT channel is the game channel gChannnel, not platformChannel.
        GDTAction.init(application,gdt_actionId ,gdt_actionkey,
                ControlCenter.getInstance().getBaseInfo().gChannnel);
        Log.i("MergeSDK","gdt channel="+ ControlCenter.getInstance().getBaseInfo().gChannnel);
        // The flag must be set before the call below, because onGDTResume returns early without
        // it.
        isOnApplicationCreate=true;
        if(!isOnResume){
            onGDTResume(mContext);
        }
    }

    /**
     * Resolves the platform channel and, for the matching SDK, initialises it and reports an
     * "upload_active" event through UploadEventService. Only the GDT, juliang and iqy branches
     * send that event.
     */
    public void init(final Context context,final BaseInfo baseInfo){
            LogUtil.i("上报init=================");

        // Uploading is switched off here, so the channel setup below is skipped
        isUpload=false;
        // Read before the isUpload check, so the register gate is refreshed on every init even
        // while uploading is off.
        isRegUpLoad = ControlCenter.getInstance().mRegUpload == 1;
        if(isUpload){
            String channel=SDKTools.getMetaData(context,"channel_name");
            // A non-empty manifest value overrides whatever platformChannel BaseInfo already held;
            // the same override is repeated in register, login, pay, onResume and onPause.
            if(!TextUtils.isEmpty(channel)){
                baseInfo.platformChannel=channel;
            }
            LogUtil.i("uploadmanager init "+baseInfo.platformChannel+" channel ="+baseInfo.gChannnel);
            if(baseInfo.platformChannel!=null){
                // Shared payload for the activation report; the kuaishou and baidu branches build
                // it but never send it.
                HashMap<String, String> map = new HashMap<>();
                map.put("upload_event", "upload_active");
                map.put("platform_channel", baseInfo.platformChannel);
                if(baseInfo.platformChannel.equals(kuaishou)){

                    TurboAgent.init(
                            TurboConfig.TurboConfigBuilder.create(context)
                                    .setAppId(SDKTools.getMetaData(context,"kuaishou_appid"))
                                    .setAppName(SDKTools.getMetaData(context,"kuaishou_appname"))
                                    .setAppChannel(baseInfo.gChannnel)
                                    .setEnableDebug(true)
                                    .build()
                    );


                    TurboAgent.onAppActive();

                    // The listener only logs the OAID; nothing here stores or forwards it.
                    TurboAgent.registerOAIDListener(context, new OAIDListener() {
                        @Override
                        public void OnOAIDValid(String oaid) {
                            LogUtil.i("the kuaishou oaid is:"+oaid);
                        }
                    });

                } else if(baseInfo.platformChannel.equals(gdt)){//GDT 广点通 统计
                    // Uses mApplication rather than the context argument, so applicationInit must
                    // have run first.
                    onGDTApplication(mApplication);
                    UploadEventService.reportEventLog(map);

                } else if(baseInfo.platformChannel.equals(juliang)) {
                    String juliang_appid=SDKTools.getMetaData(context,"juliang_appid");
                    LogUtil.i("juliang:"+juliang_appid);

                    final InitConfig config = new InitConfig(SDKTools.getMetaData(context,"juliang_appid"), baseInfo.gChannnel);

                    config.setUriConfig(0);

                    config.setAutoStart(true);
                    config.setEnablePlay(true);

                    LogUtil.i("the client uuid is "+baseInfo.UUID);
                    // The user id is set before AppLog.init so that the first session already
                    // carries the client UUID.
                    AppLog.setUserUniqueID(baseInfo.UUID);
                    AppLog.init(context,config);
                    LogUtil.i("juliang: init success");
                    // When the OAID arrives later, AppLog is initialised again with the same
                    // config; a null OAID only logs.
                    AppLog.setOaidObserver(new IOaidObserver() {
                        @Override
                        public void onOaidLoaded(final Oaid oaid) {
                            if (oaid != null)
                                AppLog.init(context, config);
                            else{
                                LogUtil.i("aoid is null");
                            }
                        }

                    });

                    // Device ids are copied into the shared BaseInfo right after init, so they
                    // hold whatever AppLog returns at that moment.
                    ControlCenter.getInstance().getBaseInfo().ttiid=AppLog.getIid();
                    ControlCenter.getInstance().getBaseInfo().ttdid=AppLog.getDid();
                    ControlCenter.getInstance().getBaseInfo().ttssid=AppLog.getSsid();

                    LogUtil.d("头条设备id= iId="+ControlCenter.getInstance().getBaseInfo().ttiid+" dId="+ControlCenter.getInstance().getBaseInfo().ttdid+" ssId="+ControlCenter.getInstance().getBaseInfo().ttssid);
                    UploadEventService.reportEventLog(map);
                } else if(baseInfo.platformChannel.equals(baidu)){
                    LogUtil.d("百度oaid="+baseInfo.oaId);
                    // The OAID is passed on only when non-empty; the permission result below is
                    // sent in every case.
                    if(!TextUtils.isEmpty(baseInfo.oaId)){
                        LogUtil.d("百度oaid="+baseInfo.oaId);
                        BaiduAction.setOaid(baseInfo.oaId);
                    }
                    // Baidu is told READ_PHONE_STATE was granted, under the SDK's request code.
                    BaiduAction.onRequestPermissionsResult(SDKTools.PERMISSION_REQUEST_CODE, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
                }else if(baseInfo.platformChannel.equals(iqy)){
                    try {
                        QiLinTrans.setDebug(TransParam.LogLevel.LOG_DEBUG, false, "");
                        // The app id is the meta-data value without its first 7 characters
                        String appid=SDKTools.getMetaData(context,"aiqiyi_appid").substring(7);
                        QiLinTrans.init(context, appid, baseInfo.gChannnel, baseInfo.oaId);
                        UploadEventService.reportEventLog(map);
                        Log.d("uploadmanager","uploadmanager init iqy " + "appid=" + appid + " channel = " + baseInfo.gChannnel);
                    }catch (Exception e){
                    }
                }

            }
        }
    }
    /**
     * Reports a successful registration to the channel's SDK; needs both isUpload and isRegUpLoad,
     * so init must have run to set the latter from the server flag.
     */
    public void register(Context context){
        if(isUpload&& isRegUpLoad){
            BaseInfo baseInfo= ControlCenter.getInstance().getBaseInfo();
            String channel=SDKTools.getMetaData(context,"channel_name");
            if(!TextUtils.isEmpty(channel)){
                ControlCenter.getInstance().getBaseInfo().platformChannel=channel;
            }
            LogUtil.i("uploadmanager register:"+ ControlCenter.getInstance().getBaseInfo().platformChannel);
            // The kuaishou check is a separate if, but since channel values are distinct, at most
            // one SDK receives the register event.
            if(baseInfo.platformChannel!=null) {
                if(baseInfo.platformChannel.equals(kuaishou)){
                    TurboAgent.onRegister();
                }
                if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(gdt)) {
                    ActionUtils.onRegister("REGISTER", true);
                } else if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(juliang)) {
                    GameReportHelper.onEventRegister("platform", true);
                }else if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(baidu)){
                    BaiduAction.logAction("REGISTER");
                }else if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(uc)&&!TextUtils.isEmpty(ucAppid)&&!TextUtils.isEmpty(ucAppname)) {
                    GismSDK.onEvent(GismEventBuilder.onRegisterEvent()
                            .isRegisterSuccess(true)
                            .registerType("fast")
                            .build());
                    LogUtil.i("uc register");
                }else if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(iqy)){
                    QiLinTrans.uploadTrans("register");
                    LogUtil.i("uploadmanager register iqy");
                }
            }
        }
    }
    /**
     * Reports a successful login; platformChannel must be non-null here, because equals is called
     * on it without a check.
     */
    public void login(Context context){
        LogUtil.d("登陆：isUpload = "+isUpload);
        if(isUpload){
            String channel=SDKTools.getMetaData(context,"channel_name");
            if(!TextUtils.isEmpty(channel)){
                ControlCenter.getInstance().getBaseInfo().platformChannel=channel;
            }

            LogUtil.i("uploadmanager login:"+ ControlCenter.getInstance().getBaseInfo().platformChannel);
            if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(gdt)) {
                ActionUtils.onLogin("LOGIN", true);
            } else if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(juliang)) {
                // Logs the AppLog ids at login time, which can differ from those copied into
                // BaseInfo during init if the OAID observer re-initialised AppLog.
                LogUtil.i(AppLog.getSsid()+"======:getSsid");
                LogUtil.i(AppLog.getDid()+"======:getDid");
                LogUtil.i(AppLog.getIid()+"======:getIid");

                GameReportHelper.onEventLogin("login", true);
            }else if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(baidu)){
                BaiduAction.logAction("LOGIN");
            }else if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(iqy)){
                QiLinTrans.uploadTrans("login");
                LogUtil.i("uploadmanager login iqy");
            }
        }
    }
    /**
     * Only the uc and iqy channels report level-ups; GDT and juliang are excluded by the outer
     * check, and all other parameters except roleLV are unused.
     */
    public void levelUp(String type, String serverID, String serverName, String roleID, String roleName, String roleLV, String payLevel, String extendstr){
        if(isUpload){

            if (!ControlCenter.getInstance().getBaseInfo().platformChannel.equals(gdt)
                    && !ControlCenter.getInstance().getBaseInfo().platformChannel.equals(juliang)) {
                if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(uc)&&!TextUtils.isEmpty(ucAppid)&&!TextUtils.isEmpty(ucAppname)) {
                    // roleLV must be a decimal integer string; for example "12" sends level 12,
                    // while "" throws NumberFormatException out of this method.
                    GismSDK.onEvent(GismEventBuilder.onUpgradeEvent()
                            .level(Integer.parseInt(roleLV))
                            .build());
                    LogUtil.d("uc levelUp");
                } else if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(iqy)){
                    QiLinTrans.uploadTrans("upgrade");
                    LogUtil.i("uploadmanager levelUp iqy");
                }
            }
            LogUtil.d("uploadmanager upgrade");
        }
    }
    /**
     * Role creation goes to juliang, uc or iqy only; GDT is excluded and the role parameters are
     * not forwarded to any SDK.
     */
    public void createRole(String type, String serverID, String serverName, String roleID, String roleName, String roleLV, String payLevel, String extendstr){
        if(isUpload){
            if (!ControlCenter.getInstance().getBaseInfo().platformChannel.equals(gdt)) {
                if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(juliang)){
                    GameReportHelper.onEventCreateGameRole("onEventCreateGameRole");
                }
                else if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(uc)&&!TextUtils.isEmpty(ucAppid)&&!TextUtils.isEmpty(ucAppname)) {
                    GismSDK.onEvent(GismEventBuilder.onRoleEVent()
                            .build());
                    LogUtil.d("uc createRole");
                }else if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(iqy)) {
                    QiLinTrans.uploadTrans("create_role");
                    LogUtil.i("uploadmanager createRole iqy");
                }
            }
            LogUtil.d("uploadmanager createRole");
        }
    }
    /**
     * Runs regardless of isUpload: if platformChannel is non-null, it sends the channel-specific
     * purchase event and then the internal "upload_pay" report.
     */
    public void pay(PayParams payParams,Context context){
        String channel=SDKTools.getMetaData(context,"channel_name");
        if(!TextUtils.isEmpty(channel)){
            ControlCenter.getInstance().getBaseInfo().platformChannel=channel;
        }
        if(ControlCenter.getInstance().getBaseInfo().platformChannel!=null){
            if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(kuaishou)){
                TurboAgent.onPay(payParams.getPrice());
            }
            if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(gdt)) {
                LogUtil.i("upload "+payParams);

                // The amount is sent in cents, rounded: a price of 6.48 gives Math.round(648.0) =
                // 648.
                ActionUtils.onPurchase("PURCHASE", payParams.getProductName(),
                        payParams.getProductID(), 1, "platform", "CNY", Math.round(payParams.getPrice()*100),
                        true);
            } else if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(juliang)) {

                // This SDK gets the price truncated to whole units: 6.48 becomes 6, and 0.99
                // becomes 0.
                GameReportHelper.onEventPurchase("gift", payParams.getProductName(), payParams.getProductID(), 1, "platform", "rmb", true, (int)payParams.getPrice());
            }else if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(baidu)){
                try {
                    JSONObject param = new JSONObject();
                    // Same cent conversion as the GDT branch, for example 30.0 becomes 3000.
                    param.put("purchase_money", Math.round(payParams.getPrice()*100));
                    BaiduAction.logAction("PURCHASE", param);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(uc)&&!TextUtils.isEmpty(ucAppid)&&!TextUtils.isEmpty(ucAppname)) {
                GismSDK.onEvent(GismEventBuilder.onPayEvent()
                        .isPaySuccess(true)
                        .payAmount(payParams.getPrice())
                        .contentName(payParams.getProductName())
                        .build());
                LogUtil.d("uc pay "+payParams.getPrice());
            } else if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(iqy)){
                try {
                    JSONObject param = new JSONObject();
                    // Unlike the other channels, iqy receives the raw price without conversion,
                    // and any failure in building or sending it is discarded.
                    param.put("money", payParams.getPrice());
                    QiLinTrans.uploadTrans("purchase",param);
                    LogUtil.i("uploadmanager pay iqy "+", money= "+payParams.getPrice());
                }catch (Exception e){
                }
            }

            // Sent for every non-null channel, including those with no SDK branch above; pay_money
            // is the price's string form, so 6.0 becomes "6.0".
            HashMap<String, String> map = new HashMap<>();
            map.put("upload_event", "upload_pay");
            map.put("platform_channel", ControlCenter.getInstance().getBaseInfo().platformChannel);
            map.put("pay_order_id", payParams.getOrderID());
            map.put("pay_money",payParams.getPrice()+"");
            UploadEventService.reportEventLog(map);

            LogUtil.i("uploadmanager pay +"+payParams);
        }
    }
    /**
     * Only uc and iqy have exit hooks; QiLinTrans.onDestroy ends its session, so further iqy
     * events after exit go to a destroyed tracker.
     */
    public void exit(){
        if(isUpload){
            LogUtil.d("uploadmanager onExit");
            if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(uc)&&!TextUtils.isEmpty(ucAppid)&&!TextUtils.isEmpty(ucAppname)) {
                GismSDK.onExitApp();
                LogUtil.d("uc exit");
            }else if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(iqy)){
                QiLinTrans.onDestroy();
                LogUtil.i("uploadmanager exit iqy");
            }
        }
    }
    /**
     * Logs START_APP once GDT is initialised; each qualifying call logs again, since isOnResume
     * only stops onGDTApplication from calling this a second time.
     */
    public void onGDTResume(Context context) {
        if(isUpload&&isOnApplicationCreate) {
            isOnResume=true;
            if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(gdt)) {
                GDTAction.logAction("START_APP");
            }
        }
    }
    /**
     * Runs regardless of isUpload, and stores the context that onGDTApplication later passes to
     * onGDTResume.
     */
    public void onResume(Context context){
        LogUtil.i("上报onResume=================");

		mContext = context;
        LogUtil.i("onResume=================");
        String channel=SDKTools.getMetaData(context,"channel_name");
        if(!TextUtils.isEmpty(channel)){
            ControlCenter.getInstance().getBaseInfo().platformChannel=channel;
        }
        if(ControlCenter.getInstance().getBaseInfo().platformChannel!=null){
            if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(kuaishou)){
                // For the kuaishou channel the context must be an Activity, or this cast throws
                // ClassCastException.
                TurboAgent.onPageResume((Activity) context);
            }
            if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(juliang)){
                AppLog.onResume(context);
            }else if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(iqy)){
                QiLinTrans.onResume();
                LogUtil.i("uploadmanager onResume iqy");
            }
        }
    }
    /**
     * Mirrors onResume for the kuaishou and juliang channels but, unlike it, is gated by isUpload.
     */
    public void onPause(Context context){
        if(isUpload){
            LogUtil.i("onPause=================");
            String channel=SDKTools.getMetaData(context,"channel_name");
            if(!TextUtils.isEmpty(channel)){
                ControlCenter.getInstance().getBaseInfo().platformChannel=channel;
            }
            if(ControlCenter.getInstance().getBaseInfo().platformChannel!=null) {
                if(ControlCenter.getInstance().getBaseInfo().platformChannel.equals(kuaishou)){
                    TurboAgent.onPagePause((Activity) context);
                }
                if (ControlCenter.getInstance().getBaseInfo().platformChannel.equals(juliang)) {
                    AppLog.onPause(context);
                }
            }
        }
    }
    public void onLaunchApp(Context context) {
        if(isUpload) {
            LogUtil.d("onLaunchApp channel= " + ControlCenter.getInstance().getBaseInfo().platformChannel);
            // Depends only on the Gism app id and name, not on platformChannel, so the launch is
            // reported whenever Gism credentials exist.
            if ((!TextUtils.isEmpty(ucAppid) && !TextUtils.isEmpty(ucAppname))) {
                GismSDK.onLaunchApp();
                LogUtil.d("uc onLaunchApp");
            }
        }
    }
    public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults){
    }

}
