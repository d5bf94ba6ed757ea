// Stand-in for the Kuaishou ad-attribution SDK (not available here): logs what it is given.
package com.kwai.monitor.log;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class TurboAgent {
    private static final String TAG = "TurboAgent";

    public static void init(TurboConfig config) {
        Log.d(TAG, "init " + config);
    }

    public static void onAppActive() {
        Log.d(TAG, "onAppActive");
    }

    /**
     * Never calls back here, so no OAID arrives, while the real agent calls OnOAIDValid with it.
     */
    public static void registerOAIDListener(Context context, OAIDListener listener) {
        Log.d(TAG, "registerOAIDListener " + context + " " + listener);
    }

    public static void onRegister() {
        Log.d(TAG, "onRegister");
    }

    public static void onPay(float amount) {
        Log.d(TAG, "onPay " + amount);
    }

    public static void onPageResume(Activity activity) {
        Log.d(TAG, "onPageResume " + activity);
    }

    public static void onPagePause(Activity activity) {
        Log.d(TAG, "onPagePause " + activity);
    }
}
