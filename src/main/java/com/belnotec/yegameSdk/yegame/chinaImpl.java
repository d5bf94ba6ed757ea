/*
 * Gives channel code one entry point back into the SDK: every method fetches
 * chinaSDK.getInstance() afresh and passes its arguments through unchanged, so this class holds no
 * state beyond its own lazily made singleton.
 */
package com.belnotec.yegameSdk.yegame;

/**
 * The channels' way back into chinaSDK: each call forwards to the chinaSDK singleton.
 */
public class chinaImpl {
    private static chinaImpl instance;

    private chinaImpl() {
    }

    public static chinaImpl getInstance() {
        if (instance == null) {
            instance = new chinaImpl();
        }
        return instance;
    }

    public chinaSDK getSdk() {
        return chinaSDK.getInstance();
    }

    public void onInit() {
        getSdk().onInit();
    }

    /**
     * Hands on the channel's login result as a raw string, not as an SDKToken.
     */
    public void onLoginResult(String result) {
        getSdk().onLoginResult(result);
    }

    public void onLogout() {
        getSdk().onLogout();
    }

    public void onResult(int code, String msg) {
        getSdk().onResult(code, msg);
    }

    /**
     * Carries no parameters, unlike onPayNotify.
     */
    public void onPayResult() {
        getSdk().onPayResult();
    }

    public void onPayNotify(String notifyParams) {
        getSdk().onPayNotify(notifyParams);
    }

    public void onExit() {
        getSdk().onExit();
    }

    public void setActivityCallback(IActivityCallback callback) {
        getSdk().setActivityCallback(callback);
    }

    public String getChannelInfo() {
        return getSdk().getChannelInfo();
    }
}
