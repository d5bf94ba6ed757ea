/*
 * A user-account adapter that hands login, logout, exit, role data and real-name calls to the
 * LDsdkSDK singleton. Creating it initialises that singleton with the Activity, so it must exist
 * before any user or pay call runs. Some calls are answered here with fixed values, and others
 * have empty bodies.
 */
package com.cynoren.channel.leidian;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.belnotec.yegameSdk.yegame.IUser;
import com.belnotec.yegameSdk.yegame.param.UserExtraData;
import com.belnotec.yegameSdk.yegame.utils.Arrays;

public class LDSdkUser implements IUser {
    /**
     * Only these four names pass isSupportMethod; others, such as "switchLogin", are reported as
     * unsupported.
     */
    private String[] supportedMethods = new String[]{"login", "logout", "exit", "realNameRegister"};


    public LDSdkUser(Activity activity) {
        // Stores the Activity in the singleton and starts LD init; later calls on either adapter
        // use that Activity.
        LDsdkSDK.getInstance().init(activity);
    }

    @Override
    public boolean isSupportMethod(String name) {
        return Arrays.contain(supportedMethods, name);
    }

    @Override
    public void login() {
        LDsdkSDK.getInstance().login();
    }

    @Override
    public void loginCustom(String identity) {

    }

    @Override
    public void switchLogin() {
        // LDsdkSDK.switchLogin only logs, so no new login screen opens.
        LDsdkSDK.getInstance().switchLogin();
    }

    @Override
    public boolean showAccountCenter() {
        // Returns false and never opens an account view.
        return false;
    }

    @Override
    public void logout() {
        // LDsdkSDK.logout has an empty body; a logout from LD arrives instead as code 2 in the
        // login callback.
        LDsdkSDK.getInstance().logout();
    }

    @Override
    public void submitExtraData(UserExtraData data) {
        // The data must carry a numeric pay level, since LDsdkSDK parses it as an int.
        LDsdkSDK.getInstance().submitExtendData(data);
    }

    @Override
    public void exit() {
        LDsdkSDK.getInstance().exit();
    }

    @Override
    public void postGiftCode(String code) {

    }

    @Override
    public void realNameRegister() {
        LDsdkSDK.getInstance().realNameRegister();
    }

    @Override
    public void queryAntiAddiction() {

    }

    @Override
    public int getTrueNameAge() {
        // Always reports age 18, whoever the player is.
        return 18;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    public void onCpLoginRsp(String rsp) {
    }
}
