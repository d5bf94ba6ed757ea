/*
 * Implementers supply both methods, one for agreeing and one for refusing.
 */
package com.belnotec.yegameSdk.yegame;

/**
 * The user's answer to the user agreement.
 */
public interface ZW2UserAgrementCallback {
	public void onAgree();
	public void onDisAgree();
}
