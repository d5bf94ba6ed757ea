// Stand-in for the ByteDance AppLog attribution SDK (not available here): logs what it is given.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    private static final String TAG = "AppLog";

    public static void setUserUniqueID(String id) {
        Log.d(TAG, "setUserUniqueID " + id);
    }

    public static void init(Context context, InitConfig config) {
        Log.d(TAG, "init " + context + " " + config);
    }

    public static void setOaidObserver(IOaidObserver observer) {
        Log.d(TAG, "setOaidObserver " + observer);
    }

    public static String getIid() {
        Log.d(TAG, "getIid");
        return "";
    }

    /**
     * Always empty in this stub, while the real AppLog returns the device id it was assigned after
     * registering.
     */
    public static String getDid() {
        Log.d(TAG, "getDid");
        return "";
    }

    public static String getSsid() {
        Log.d(TAG, "getSsid");
        return "";
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context);
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context);
    }
}
