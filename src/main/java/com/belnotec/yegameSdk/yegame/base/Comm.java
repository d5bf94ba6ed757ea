/*
 * Middle layer between the game facade and the SDK core. wdInital is the only method that makes
 * several calls: initApp first gives chinaSDK the context and merge id and key, then init and
 * onCreate run. The methods for account center, exit support and exit go to the plgUser plugin;
 * everything else goes to chinaSDK. BelnoTecSDK never calls wdShowAccountCenter, wdGetSDKparams or
 * wdSetActivityCallback.
 */
package com.belnotec.yegameSdk.yegame.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.belnotec.yegameSdk.BelnoTecListener;
import com.belnotec.yegameSdk.yegame.ActivityCallbackAdapter;
import com.belnotec.yegameSdk.yegame.chinaSDK;
import com.belnotec.yegameSdk.yegame.param.OrderParams;
import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.belnotec.yegameSdk.yegame.param.SDKParams;
import com.belnotec.yegameSdk.yegame.param.ShareParams;
import com.belnotec.yegameSdk.yegame.param.UserExtraData;
import com.belnotec.yegameSdk.yegame.plugin.plgUser;

/**
 * Sits between BelnoTecSDK and chinaSDK/plgUser; almost every method forwards one-to-one.
 */
public class Comm {
    /**
     * Created on the first getInstance call and shared by every later caller.
     */
    private static Comm instance = null;
    private Comm() {
    }

    public static Comm getInstance() {
        if (instance == null) instance = new Comm();
        return instance;
    }


    /**
     * Runs first in wdInital, so chinaSDK already has its base context and merge id and key when
     * its init and onCreate run.
     */
    private void initApp(Context context, String mergeAppId, String mergeAppKey) {
        chinaSDK.getInstance().onAppAttachBaseContext(context);
        chinaSDK.getInstance().setMergeParams(mergeAppId,mergeAppKey);
    }

    /**
     * The same Activity serves as the base context in initApp and as the init context. isDebug is
     * handed on to chinaSDK.init.
     */
    public void wdInital(Activity context,Boolean isDebug, String mergeAppId, String mergeAppKey) {
        initApp(context,mergeAppId,mergeAppKey);
        chinaSDK.getInstance().init(context,isDebug);
        chinaSDK.getInstance().onCreate();
    }


    public void wdSetSdkListener(BelnoTecListener listener)
    {
        chinaSDK.getInstance().setSDKListener(listener);
    }

    public void wdLogin()
    {
        chinaSDK.getInstance().login();
    }

    public void wdLogin(String extra)
    {
        chinaSDK.getInstance().login(extra);
    }

    public void wdSwitchLogin()
    {
        chinaSDK.getInstance().switchLogin();
    }

    public void wdLogout()
    {
        chinaSDK.getInstance().logout();
    }

    public void wdShowAccountCenter()
    {
        // The account center opens only when the plugin reports support for "showAccountCenter";
        // otherwise the call does nothing.
        if(plgUser.getInstance().isSupport("showAccountCenter"))
        {
            // The plugin call is handed to chinaSDK.runOnMainThread instead of running on the
            // caller's thread.
            chinaSDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    plgUser.getInstance().showAccountCenter();
                }
            });
        }
    }

    public void wdSubmitExtraData(UserExtraData data)
    {
        chinaSDK.getInstance().submitExtraData(data);
    }

    public void wdRunOnMainThread(Runnable runnable)
    {
        chinaSDK.getInstance().runOnMainThread(runnable);
    }

    public void wdShare(ShareParams share)
    {
        chinaSDK.getInstance().share(share);
    }

    /**
     * canOverseasOrder is the flag from BelnoTecSDK.sdkPay.
     */
    public void wdPay(PayParams payParams,boolean canOverseasOrder)
    {
        chinaSDK.getInstance().pay(payParams,canOverseasOrder);
    }

    /**
     * Returns the string chinaSDK.order produces, with no processing of its own.
     */
    public String wdOrder(OrderParams payParams)
    {
        return chinaSDK.getInstance().order(payParams);
    }

    /**
     * Exposes chinaSDK's SDKParams object as chinaSDK returns it.
     */
    public SDKParams wdGetSDKparams()
    {
        return chinaSDK.getInstance().getSDKParams();
    }

    /**
     * Only queries plgUser for "exit" support; wdExit is the separate call that performs the exit.
     */
    public boolean wdIsSupportExit()
    {
        return plgUser.getInstance().isSupport("exit");
    }

    public void wdonActivityResult(int requestCode, int resultCode, Intent data)
    {
        chinaSDK.getInstance().onActivityResult( requestCode,  resultCode,  data);
    }

    public void wdonStart()
    {
        chinaSDK.getInstance().onStart();
    }

    public void wdonPause()
    {
        chinaSDK.getInstance().onPause();
    }

    public void wdonResume()
    {
        chinaSDK.getInstance().onResume();
    }

    public void wdonNewIntent(Intent newIntent)
    {
        chinaSDK.getInstance().onNewIntent(newIntent);
    }

    public void wdonStop()
    {
        chinaSDK.getInstance().onStop();
    }

    public void wdonDestroy()
    {
        chinaSDK.getInstance().onDestroy();
    }

    public void wdonRestart()
    {
        chinaSDK.getInstance().onRestart();
    }

    /**
     * Registers the adapter with chinaSDK, which receives Activity callbacks from it.
     */
    public void wdSetActivityCallback(ActivityCallbackAdapter callback)
    {
        chinaSDK.getInstance().setActivityCallback(callback);
    }

    public void wdExit()
    {
        // No support check is made here, unlike wdShowAccountCenter.
        plgUser.getInstance().exit();
    }

    public void wdRealName()
    {
        chinaSDK.getInstance().realName();
    }

    public void wdPostGiftCode(String code)
    {
        chinaSDK.getInstance().postGiftCode(code);
    }

    public void wdQueryAntiAddiction()
    {
        chinaSDK.getInstance().queryAntiAddiction();
    }

    /**
     * Both arrays reach chinaSDK unchanged, so their index-by-index pairing is kept.
     */
    public void wdOnRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        chinaSDK.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    public void wdOnCpLoginRsp(String strcpJson){
        chinaSDK.getInstance().onCpLoginRsp(strcpJson);
    }
}
