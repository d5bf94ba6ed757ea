/*
 * Has the Activity constructor that PluginFactory.initPlugin requires, and sends every pay call to
 * the Channel_gameSDK singleton.
 */
package com.belnotec.yegameSdk.yegame.impl;

import android.app.Activity;

import com.belnotec.yegameSdk.yegame.IPay;
import com.belnotec.yegameSdk.yegame.param.PayParams;

/**
 * Pay facade of the built-in channel, delegating to the Channel_gameSDK singleton.
 */
public class Channel_gamePay implements IPay {
    public Channel_gamePay(Activity context) {
    }

    @Override
    public void pay(PayParams data) {
        Channel_gameSDK.getInstance().pay(data);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return "pay".equals(methodName);
    }
}
