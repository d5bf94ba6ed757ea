package com.belnotec.yegameSdk;

import com.belnotec.yegameSdk.yegame.IListener;

/**
 * The game's listener for SDK results, handed through Comm to chinaSDK.setSDKListener.
 */
public interface BelnoTecListener extends IListener {
}
