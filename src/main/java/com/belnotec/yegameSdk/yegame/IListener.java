/*
 * Declares one callback per SDK outcome; BelnoTecListener extends it, and the game implements
 * these methods.
 */
package com.belnotec.yegameSdk.yegame;

import com.belnotec.yegameSdk.yegame.verify.SDKToken;

/**
 * Results chinaSDK reports to the game.
 */
public interface IListener {
	public void onResult(int code, String msg);
	public void onLoginResult(SDKToken token);
	public void onLogout();
	public void onInit();
	public void onPayResult(String orderID);
	public void onExit();
}
