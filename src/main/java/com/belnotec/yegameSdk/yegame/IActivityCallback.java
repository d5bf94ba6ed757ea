/*
 * Declares one method per Activity lifecycle event, each named after the Activity callback it
 * mirrors; ActivityCallbackAdapter implements all of them as no-ops.
 */
package com.belnotec.yegameSdk.yegame;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * Activity lifecycle calls chinaSDK hands on to the channel.
 */
public interface IActivityCallback {
	public void onCreate();
	/**
	 * Receives the Activity itself, for implementations that need it at creation.
	 */
	public void onCreate(Activity activity);
	public void onStart();
	public void onPause();
	public void onResume();
	public void onNewIntent(Intent intent);
	public void onStop();
	public void onDestroy();
	public void onRestart();
	public void onActivityResult(int requestCode, int resultCode, Intent data);
	public void onConfigurationChanged(Configuration newConfig);
}
