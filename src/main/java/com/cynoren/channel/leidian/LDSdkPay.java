/*
 * A payment adapter that passes each order straight to the shared LDsdkSDK singleton.
 */
package com.cynoren.channel.leidian;

import android.app.Activity;

import com.belnotec.yegameSdk.yegame.IPay;
import com.belnotec.yegameSdk.yegame.param.PayParams;

public class LDSdkPay implements IPay {
    /**
     * Keeps no state; the singleton must already be initialised, which LDSdkUser's constructor
     * does.
     */
    public LDSdkPay(Activity activity) {
    }

    @Override
    public void pay(PayParams data) {
        LDsdkSDK.getInstance().pay(data);
    }

    @Override
    public boolean isSupportMethod(String name) {
        // Reports true for any name, so every method counts as supported.
        return true;
    }
}
