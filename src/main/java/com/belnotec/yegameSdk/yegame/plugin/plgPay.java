/*
 * Picks one IPay when init runs and forwards every later pay call to it. Channels 2, 501 and 66
 * get Channel_gamePay directly; every other channel gets the type-2 plug-in from PluginFactory,
 * and falls back to Channel_gamePay when that plug-in does not load.
 */
package com.belnotec.yegameSdk.yegame.plugin;

import com.belnotec.yegameSdk.yegame.IPay;
import com.belnotec.yegameSdk.yegame.PluginFactory;
import com.belnotec.yegameSdk.yegame.chinaSDK;
import com.belnotec.yegameSdk.yegame.impl.Channel_gamePay;
import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.belnotec.yegameSdk.yegame.param.PayParams;

public class plgPay {

    private static plgPay instance;
    private IPay payPlugin;

    private plgPay(){}

    public static plgPay getInstance(){
        if (instance == null){
            instance = new plgPay();
        }
        return instance;
    }

    public void init(int sdkChannelID){
        LogUtil.d("init plgPay = "+sdkChannelID);
        // The same channels as in plgUser use the built-in pay implementation
        if (sdkChannelID == 2 || sdkChannelID == 501 || sdkChannelID == 66) {
            this.payPlugin = new Channel_gamePay(chinaSDK.getInstance().getContext());
        } else {
            // A configured class that does not implement IPay throws ClassCastException here
            // instead of falling back.
            this.payPlugin = (IPay) PluginFactory.getInstance().initPlugin(2);
            if (this.payPlugin == null) {
                this.payPlugin = new Channel_gamePay(chinaSDK.getInstance().getContext());
            }
        }
    }

    public void pay(PayParams data){
        // Before init has run, a pay request is dropped silently, with no callback.
        if (payPlugin != null) {
            LogUtil.d("pay");
            payPlugin.pay(data);
        }
    }
}
