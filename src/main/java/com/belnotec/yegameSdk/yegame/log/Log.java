/*
 * Checks two flags before each write: LogUtil.DEBUG and a one-way destroyed switch.
 */
package com.belnotec.yegameSdk.yegame.log;

/**
 * The SDK's own log: writes to the system log while LogUtil.DEBUG is on, and stops at destory().
 */
public class Log {
    /**
     * Once destory() sets it, nothing resets it, so logging stays off for the rest of the process.
     */
    private static boolean destroyed = false;

    public static void d(String tag, String msg) {
        if (LogUtil.DEBUG && !destroyed) {
            android.util.Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (LogUtil.DEBUG && !destroyed) {
            android.util.Log.e(tag, msg);
        }
    }

    public static void destory() {
        destroyed = true;
    }
}
