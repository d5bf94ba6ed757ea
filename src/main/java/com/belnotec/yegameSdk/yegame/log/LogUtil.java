/*
 * Gates Android logging behind one static DEBUG flag and tags every message "ZWMergeSDK".
 * setDebugMode sets that flag from the LOG_DEBUG value returned by SDKTools.getMetaData.
 */
package com.belnotec.yegameSdk.yegame.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.belnotec.yegameSdk.yegame.SDKTools;

public class LogUtil {
    /**
     * Defaults to true, so every level logs until setDebugMode reads a non-empty value.
     */
    public static  boolean DEBUG = true;

    public static void setDebugMode(Context context){
        String isDebug = SDKTools.getMetaData(context,"LOG_DEBUG");
        if(!TextUtils.isEmpty(isDebug)){
            // Any text other than "true", in any letter case, parses to false and turns off all
            // output.
            DEBUG = Boolean.parseBoolean(isDebug);
        }
        // Uses Log.e directly, so the resulting state is printed even when DEBUG has just become
        // false.
        Log.e("ZWMergeSDK","DEBUG="+DEBUG);
    }
    public static void v(String msg) {
        if (DEBUG) {
            Log.v("ZWMergeSDK", msg);
        }
    }

    public static void d(String msg) {
        if (DEBUG) {
            Log.d("ZWMergeSDK", msg);
        }
    }

    public static void i(String msg) {
        if (DEBUG) {
            Log.i("ZWMergeSDK", msg);
        }
    }

    public static void w(String msg) {
        if (DEBUG) {
            Log.w("ZWMergeSDK", msg);
        }
    }

    public static void e(String msg) {
        if (DEBUG) {
            Log.e("ZWMergeSDK", msg);
        }
    }
}
