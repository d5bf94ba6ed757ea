// Stand-in for the Gism (UC/Alibaba) attribution SDK (not available here): logs what it is given.
package com.gism.sdk;

import android.util.Log;

public class GismSDK {
    private static final String TAG = "GismSDK";

    public static void init(GismConfig config) {
        Log.d(TAG, "init " + config);
    }

    public static void onEvent(GismEventBuilder event) {
        Log.d(TAG, "onEvent " + event);
    }

    public static void onExitApp() {
        Log.d(TAG, "onExitApp");
    }

    public static void onLaunchApp() {
        Log.d(TAG, "onLaunchApp");
    }
}
