// Stand-in for the Tencent GDT ad-attribution SDK event helper (not available here): logs what it is given.
package com.qq.gdt.action;

import android.util.Log;

public class ActionUtils {
    private static final String TAG = "ActionUtils";

    public static void onRegister(String method, boolean success) {
        Log.d(TAG, "onRegister " + method + " " + success);
    }

    public static void onLogin(String method, boolean success) {
        Log.d(TAG, "onLogin " + method + " " + success);
    }

    public static void onPurchase(String type, String name, String id, int num, String channel,
            String currency, int value, boolean success) {
        Log.d(TAG, "onPurchase " + type + " " + name + " " + id + " " + num + " " + channel + " "
                + currency + " " + value + " " + success);
    }
}
