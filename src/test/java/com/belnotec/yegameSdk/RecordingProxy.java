/*
 * A proxy application that ApplicationTest loads by naming it in APPLICATION_PROXY_NAME. It
 * records only the attach, create and configuration calls that chinaApplication forwards, and
 * every other callback does nothing. After a start, the test casts chinaApplication.listener back
 * to this class and compares the calls list.
 */
package com.belnotec.yegameSdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.belnotec.yegameSdk.yegame.IApplicationListener;
import com.belnotec.yegameSdk.yegame.ZW2UserAgrementCallback;

import java.util.ArrayList;
import java.util.List;

/** A proxy application that keeps the calls chinaApplication forwards to it. */
public class RecordingProxy implements IApplicationListener {
    /**
     * Package-private so ApplicationTest can read it directly; entries follow call order.
     */
    final List<String> calls = new ArrayList<>();

    public void onProxyCreate(Application application) {
        calls.add("create");
    }

    /**
     * Only the proxy form of the configuration callback records; onConfigurationChanged below
     * records nothing.
     */
    public void onProxyConfigurationChanged(Configuration newConfig) {
        calls.add("configuration");
    }

    public void onProxyAttachBaseContext(Application application, Context context) {
        calls.add("attach");
    }

    public void showUserAgrement(Activity activity, ZW2UserAgrementCallback callback, boolean overseas) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onTerminate() {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
