/*
 * Declares the account operations a channel's user plug-in offers, from login, switching and
 * logout to gift codes, real-name and anti-addiction checks; isSupportMethod lets a caller test a
 * method name before calling it, as IPay does.
 */
package com.belnotec.yegameSdk.yegame;

import android.support.annotation.NonNull;

import com.belnotec.yegameSdk.yegame.param.UserExtraData;

/**
 * A channel's user plug-in, chosen by plgUser.
 */
public interface IUser {
	public boolean isSupportMethod(String methodName);
	public void login();
	public void loginCustom(String extraParams);
	public void switchLogin();
	public boolean showAccountCenter();
	public void logout();
	public void submitExtraData(UserExtraData data);
	public void exit();
	public void postGiftCode(String code);
	public void realNameRegister();
	public void queryAntiAddiction();
	public int getTrueNameAge();
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
	public void onCpLoginRsp(String strcpJson);
}
