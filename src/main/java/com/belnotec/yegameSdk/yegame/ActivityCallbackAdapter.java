/*
 * Gives every IActivityCallback method an empty body, so a channel can extend this class and
 * override only the lifecycle calls it handles while the rest do nothing.
 */
package com.belnotec.yegameSdk.yegame;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * Empty IActivityCallback; channels override the calls they need.
 */
public class ActivityCallbackAdapter implements IActivityCallback {
	@Override
	public void onCreate() {
	}

	@Override
	public void onCreate(Activity activity) {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onNewIntent(Intent intent) {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onRestart() {
	}

	/**
	 * Left empty, so an activity result is dropped unless a subclass overrides this method.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	}
}
