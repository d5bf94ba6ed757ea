/*
 * An Android Application that also serves as the yegame IApplicationListener, so it can be started
 * directly by Android or through the proxy hooks. The onProxy methods reach the Application base
 * methods directly, while showUserAgrement asks LD for the user's consent and reports the answer
 * to the yegame callback.
 */
package com.cynoren.channel.leidian;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.util.Log;

import com.belnotec.yegameSdk.yegame.IApplicationListener;
import com.belnotec.yegameSdk.yegame.ZW2UserAgrementCallback;
import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.ld.sdk.LdSdkManger;
import com.ld.sdk.account.api.UserEmpowerCallback;

public class GameApplication extends Application implements IApplicationListener {
    @Override
    public void onCreate () {
        LogUtil.i("GameApplication oncreate");
        super.onCreate();
    }

    @Override
    public void attachBaseContext (Context base) {
        Log.d("MergeSDK", "GameApplication attachBaseContext");
        super.attachBaseContext(base);
    }

    @Override
    public void onProxyCreate (Application application) {
        // Calls Application.onCreate, not the override above, so a proxy start skips the log line.
        super.onCreate();
    }

    @Override
    public void onProxyAttachBaseContext (Application application, Context base) {
        // Attaches the base context that the proxy hands in; without it, this Application has no
        // working context.
        super.attachBaseContext(base);
    }

    @Override
    public void onProxyConfigurationChanged (Configuration newConfig) {}


    @Override
    public void showUserAgrement (final Activity activity, final ZW2UserAgrementCallback zw2UserAgrementCallback, boolean isInited) {
        // The boolean reaches the yegame callback as a single call: true becomes onAgree and false
        // becomes onDisAgree.
        LdSdkManger.getInstance().checkUserEmpower(activity, null, new UserEmpowerCallback() {
            @Override
            public void callback (boolean agreed) {
                if (agreed) {
                    zw2UserAgrementCallback.onAgree();
                } else {
                    zw2UserAgrementCallback.onDisAgree();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }
}
