/*
 * Holds one process-wide IUser plugin and forwards the game's account actions, permission results
 * and login responses to it. init chooses the plugin and must run before anything else. Until it
 * does, the void forwarding methods do nothing because they check userPlugin for null, and
 * isSupport returns false. Callers reach the class only through getInstance.
 */
package com.belnotec.yegameSdk.yegame.plugin;

import android.support.annotation.NonNull;

import com.belnotec.yegameSdk.yegame.IUser;
import com.belnotec.yegameSdk.yegame.PluginFactory;
import com.belnotec.yegameSdk.yegame.chinaSDK;
import com.belnotec.yegameSdk.yegame.impl.Channel_gameUser;
import com.belnotec.yegameSdk.yegame.impl.UploadInfoManager;
import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.belnotec.yegameSdk.yegame.param.UserExtraData;

public class plgUser {

    private static plgUser instance;
    /**
     * Null until init runs; after init it always holds either a factory plugin or a
     * Channel_gameUser.
     */
    private IUser userPlugin;

    private plgUser(){}

    /**
     * Channels 2, 501 and 66 skip PluginFactory entirely. For every other id, initPlugin(1) is
     * tried and Channel_gameUser is the fallback when it yields null, so no channel id leaves the
     * plugin unset.
     */
    public void init(int sdkChannelID){
        LogUtil.d("init plgUser");
        LogUtil.d("init plgUser = "+sdkChannelID);
        // These channels always use the built-in user implementation
        if (sdkChannelID == 2 || sdkChannelID == 501 || sdkChannelID == 66) {
            this.userPlugin = new Channel_gameUser(chinaSDK.getInstance().getContext());
        } else {
            this.userPlugin = (IUser) PluginFactory.getInstance().initPlugin(1);
            if (this.userPlugin == null) {
                this.userPlugin = new Channel_gameUser(chinaSDK.getInstance().getContext());
            }
        }
    }

    /**
     * Creates the instance lazily on the first call. Creating it does not choose a plugin, so init
     * must still be called separately.
     */
    public static plgUser getInstance(){
        if (instance == null){
            instance = new plgUser();
        }
        return instance;
    }


    /**
     * Returns false before init, so callers can probe for a method without checking setup.
     */
    public boolean isSupport(String name){
        if (userPlugin == null) return false;
        return userPlugin.isSupportMethod(name);

    }

    public void login(){
        LogUtil.d("zw_huawei login");
        if (userPlugin != null) {
            LogUtil.d("login");
            userPlugin.login();
        }
    }

    public void login(String customData) {
        if (userPlugin != null) {
            LogUtil.d("loginCustom");
            userPlugin.loginCustom(customData);
        }
    }

    public void switchLogin(){
        if (userPlugin != null) {
            LogUtil.d("switchLogin");
            userPlugin.switchLogin();
        }
    }

    public void showAccountCenter() {
        if (userPlugin != null) {
            LogUtil.d("showAccountCenter");
            userPlugin.showAccountCenter();
        }
    }
    public void logout(){
        if (userPlugin != null) {
            LogUtil.d("logout");
            userPlugin.logout();
        }
    }

    public void submitExtraData(UserExtraData dataInfo){
        if (userPlugin != null) {
            LogUtil.d("submitExtraData:"+dataInfo);
            userPlugin.submitExtraData(dataInfo);
        }
    }

    public void realNameRegister(){
        if (userPlugin != null) {
            LogUtil.d("realNameRegister");
            userPlugin.realNameRegister();
        }
    }

    public void exit(){
        if (userPlugin != null) {
            LogUtil.d("exit");
            userPlugin.exit();
        }
    }

    public void postGiftCode(String code){
        if (userPlugin != null) {
            LogUtil.d("postGiftCode");
            userPlugin.postGiftCode(code);
        }
    }

    public void queryAntiAddiction() {
        if (userPlugin != null) {
            LogUtil.d("queryAntiAddiction");
            userPlugin.queryAntiAddiction();
        }
    }

    /**
     * UploadInfoManager gets the result first, and it gets it even before init; the plugin only
     * sees it once one is set.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        LogUtil.d("zw onRequestPermissionsResult==01");
        UploadInfoManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (userPlugin != null) {
            userPlugin.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onCpLoginRsp(String result) {
        if (userPlugin != null) {
            LogUtil.d("onCpLoginRsp");
            userPlugin.onCpLoginRsp(result);
        }
    }

    /**
     * Reads straight from the plugin with no null check or default, so it requires init to have
     * run first.
     */
    public int getTrueNameAge(){
        return userPlugin.getTrueNameAge();
    }
}
