/*
 * Callbacks for an application proxy that chinaApplication loads by class name. chinaApplication
 * relays only onProxyAttachBaseContext, onProxyCreate and onProxyConfigurationChanged, in that
 * order of lifecycle. It calls none of the other methods.
 */
package com.belnotec.yegameSdk.yegame;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.NonNull;

public interface IApplicationListener {
	public void onProxyCreate(Application application);
	public void onProxyConfigurationChanged(Configuration newConfig);
	/**
	 * Receives both the Application and the raw context that was passed into attachBaseContext.
	 */
	public void onProxyAttachBaseContext(Application application, Context context);

	public void showUserAgrement(Activity activity, ZW2UserAgrementCallback callback, boolean isInited);

	void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

	public void onTerminate();
	public void onLowMemory();
	public void onTrimMemory(int level);
	public void onConfigurationChanged(Configuration newConfig);

}
