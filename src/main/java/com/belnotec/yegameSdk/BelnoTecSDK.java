/*
 * Game-facing entry point to the SDK. Each public method passes its arguments to the Comm
 * singleton, except getMergeChannelId, showUserAgrement and getTrueNameAge, which call chinaSDK
 * directly. A few calls also write a log line first. sdkInit hands the Activity and the merge id
 * and key to chinaSDK through Comm. The sdkon* and onRequestPermissionsResult methods let the game
 * relay its Activity lifecycle, activity-result and permission callbacks to chinaSDK.
 */
package com.belnotec.yegameSdk;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.belnotec.yegameSdk.yegame.ZW2UserAgrementCallback;
import com.belnotec.yegameSdk.yegame.base.Comm;
import com.belnotec.yegameSdk.yegame.chinaSDK;
import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.belnotec.yegameSdk.yegame.param.OrderParams;
import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.belnotec.yegameSdk.yegame.param.ShareParams;
import com.belnotec.yegameSdk.yegame.param.UserExtraData;

public class BelnoTecSDK {
    /**
     * Built on the first getInstance call and then reused for the rest of the process.
     */
    private static BelnoTecSDK instance = null;
    /**
     * Read once when the facade is built. Comm is itself a process-wide singleton, so every facade
     * call reaches the same Comm.
     */
    private Comm sdk = Comm.getInstance();

    /**
     * Private, so getInstance is the only way to obtain the facade.
     */
    private BelnoTecSDK() {
    }

    public static BelnoTecSDK getInstance() {
        if (instance == null)
            instance = new BelnoTecSDK();
        return instance;
    }

    /**
     * Comm.wdInital attaches this Activity as base context to chinaSDK and stores the merge id and
     * key. It then runs chinaSDK init and onCreate, in that order.
     */
    public void sdkInit(Activity context, Boolean isDebug, String mergeAppId, String mergeAppKey){
        sdk.wdInital(context, isDebug,mergeAppId,mergeAppKey);
    }

    public void setSdkListener(BelnoTecListener listener){
        sdk.wdSetSdkListener(listener);
    }

    public void sdkLogin(){
        sdk.wdLogin();
    }

    /**
     * The extra string reaches chinaSDK.login(extra) unchanged.
     */
    public void sdkLogin(String extra){
        sdk.wdLogin(extra);
    }

    public void sdkRealName(){
        sdk.wdRealName();
    }

    public void sdkPostGiftCode(String code){
        sdk.wdPostGiftCode(code);
    }

    public void sdkQueryAntiAddiction(){
        sdk.wdQueryAntiAddiction();
    }

    public void sdkSwitch(){
        sdk.wdSwitchLogin();
    }

    public void sdkLogout(){
        sdk.wdLogout();
    }

    /**
     * data.toString() is called for the log line before forwarding, so a null data throws
     * NullPointerException here.
     */
    public void sdkSubmit(UserExtraData data){
        LogUtil.i(data.toString()+"===========");
        sdk.wdSubmitExtraData(data);
    }

    public void sdkGetChannelVersion(){

    }

    public void sdkRunOnMainThread(Runnable runnable){
        sdk.wdRunOnMainThread(runnable);
    }

    public void sdkShare(ShareParams params){
        sdk.wdShare(params);
    }


    /**
     * canOverseasOrder is passed unchanged through Comm to chinaSDK.pay.
     */
    public void sdkPay(PayParams payParams, boolean canOverseasOrder){
        LogUtil.i("start pay");
       sdk.wdPay(payParams,canOverseasOrder);
    }

    /**
     * Returns whatever string chinaSDK.order produces for these params.
     */
    public String sdkOrder(OrderParams params)
    {
        return sdk.wdOrder(params);
    }

    public void sdkonActivityResult(int requestCode, int resultCode, Intent data){
        sdk.wdonActivityResult(requestCode,resultCode,data);
    }

    public void sdkonStart(){
        sdk.wdonStart();
    }

    public void sdkonPause(){
        sdk.wdonPause();
    }

    public void sdkonResume(){
        sdk.wdonResume();
    }

    public void sdkonNewIntent(Intent intent){
        sdk.wdonNewIntent(intent);
    }

    public void sdkonStop(){
        sdk.wdonStop();
    }

    public void sdkonDestroy(){
        sdk.wdonDestroy();
    }

    public void sdkonRestart(){
        sdk.wdonRestart();
    }

    /**
     * True only when the plgUser plugin reports support for "exit". This is a query only; nothing
     * is exited here.
     */
    public boolean sdkIsSupportExit(){
        return sdk.wdIsSupportExit();
    }

    /**
     * Reaches plgUser.exit without checking sdkIsSupportExit.
     */
    public void sdkExit(){
        sdk.wdExit();
    }

    /**
     * The Activity's permission result is relayed, with both arrays unchanged, to chinaSDK.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        LogUtil.d("zw onRequestPermissionsResult call 1");
        sdk.wdOnRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    public void onCpLoginRsp(String strcpJson){
        sdk.wdOnCpLoginRsp(strcpJson);
    }

    /**
     * Calls chinaSDK directly, bypassing Comm.
     */
    public String getMergeChannelId(){
        return chinaSDK.getInstance().getMergeChannel();
    }

    /**
     * Calls chinaSDK directly with the caller's Activity and callback, bypassing Comm.
     */
    public void showUserAgrement(Activity activity, ZW2UserAgrementCallback callback){
        LogUtil.d("zw showUserAgrement 1");
        chinaSDK.getInstance().showUserAgrement(activity,callback);
    }

    public int getTrueNameAge(){
        return chinaSDK.getInstance().getTrueNameAge();
    }
}
