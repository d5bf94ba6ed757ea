// Stand-in for the ByteDance AppLog game-event helper (not available here): logs what it is given.
package com.bytedance.applog;

import android.util.Log;

public class GameReportHelper {
    private static final String TAG = "GameReportHelper";

    public static void onEventRegister(String method, boolean success) {
        Log.d(TAG, "onEventRegister " + method + " " + success);
    }

    public static void onEventLogin(String method, boolean success) {
        Log.d(TAG, "onEventLogin " + method + " " + success);
    }

    public static void onEventCreateGameRole(String roleId) {
        Log.d(TAG, "onEventCreateGameRole " + roleId);
    }

    /**
     * Only logs here, while the real helper sends the purchase as an AppLog event.
     */
    public static void onEventPurchase(String type, String name, String id, int num, String channel,
            String currency, boolean success, int amount) {
        Log.d(TAG, "onEventPurchase " + type + " " + name + " " + id + " " + num + " " + channel + " "
                + currency + " " + success + " " + amount);
    }
}
