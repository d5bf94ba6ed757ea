/*
 * Implements IUser by passing each user action to the shared Channel_gameSDK singleton. Building
 * an instance initialises the channel SDK with the given Activity, so it must be created before
 * login or any other call. Methods with empty bodies, or showAccountCenter returning false, do
 * nothing for this channel.
 */
package com.belnotec.yegameSdk.yegame.impl;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.belnotec.yegameSdk.yegame.IUser;
import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.belnotec.yegameSdk.yegame.param.UserExtraData;
import com.belnotec.yegameSdk.yegame.utils.Arrays;

public class Channel_gameUser implements IUser {
    private Activity context;

    /**
     * isSupportMethod reports only these three names, although switchLogin, exit and others are
     * forwarded too.
     */
    private final String[] supportedMethods = {"login", "submitExtraData", "logout"};

    public Channel_gameUser(Activity context) {
        this.context = context;
        // Each new instance calls init again, which reinstalls the listeners and calls wdInital
        // once more.
        Channel_gameSDK.getInstance().init(this.context);
    }

    @Override
    public void login() {
        Channel_gameSDK.getInstance().login();
    }

    @Override
    public void loginCustom(String msg) {

    }

    @Override
    public void switchLogin() {
        Channel_gameSDK.getInstance().switchLogin();
    }

    @Override
    public boolean showAccountCenter() {
        // Returns false, meaning no account center is shown; Channel_gameSDK.showAccountCenter has
        // an empty body too.
        return false;
    }

    @Override
    public void logout() {
        Channel_gameSDK.getInstance().logout();
    }

    @Override
    public void submitExtraData(UserExtraData data) {
        Channel_gameSDK.getInstance().submitExtendData(data);
    }

    @Override
    public void exit() {
        Channel_gameSDK.getInstance().exit();
    }

    @Override
    public void postGiftCode(String giftCode) {

    }

    @Override
    public void realNameRegister() {
        Channel_gameSDK.getInstance().realNameRegister();
    }

    @Override
    public void queryAntiAddiction() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.d("baidu onRequestPermissionsResult==0 ");
        Channel_gameSDK.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    public void onCpLoginRsp(String loginRsp) {
        Channel_gameSDK.getInstance().onCpLoginRsp(loginRsp);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(this.supportedMethods, methodName);
    }


    @Override
    public int getTrueNameAge() {
        return Channel_gameSDK.getInstance().getTrueNameAge();
    }
}
