// Stand-in for the Tencent GDT ad-attribution SDK (not available here): logs what it is given.
package com.qq.gdt.action;

import android.app.Application;
import android.util.Log;

public class GDTAction {
    private static final String TAG = "GDTAction";

    public static void init(Application application, String actionId, String actionKey, String channel) {
        Log.d(TAG, "init " + application + " " + actionId + " " + actionKey + " " + channel);
    }

    public static void logAction(String type) {
        Log.d(TAG, "logAction " + type);
    }
}
