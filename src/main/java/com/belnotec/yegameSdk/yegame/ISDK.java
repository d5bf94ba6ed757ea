/*
 * Operations a channel SDK implementation provides: init with a Context, then login (plain or with
 * extra params), logout and switch, real-name and anti-addiction queries, extra-data submission,
 * payment, account center, gift codes, sharing and exit. It also relays permission results and the
 * game's login-response string, and reports an age as an int.
 */
package com.belnotec.yegameSdk.yegame;

import android.content.Context;
import android.support.annotation.NonNull;

import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.belnotec.yegameSdk.yegame.param.ShareParams;
import com.belnotec.yegameSdk.yegame.param.UserExtraData;

public interface ISDK {
	public void init(Context context);
	public void login();
	public void loginCustom(String extraParams);
	public void logout();
	public void switchLogin();
	public void realNameRegister();
	public void queryAntiAddiction();
	public void submitExtendData(UserExtraData userExtraData);
	public void pay(PayParams payParams);
	public void exit();
	public void showAccountCenter();
	public void postGiftCode(String code);
	public void share(ShareParams shareParams);
	/**
	 * grantResults lines up index by index with permissions.
	 */
	public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults);
	public void onCpLoginRsp(String strcpJson);
	public int getTrueNameAge();
}
