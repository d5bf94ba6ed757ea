// Stand-in for the iQIYI QiLin ad-attribution SDK (not available here): logs what it is given.
package com.iqiyi.qilin.trans;

import android.content.Context;
import android.util.Log;
import org.json.JSONObject;

public class QiLinTrans {
    private static final String TAG = "QiLinTrans";

    public static void setDebug(TransParam.LogLevel level, boolean debug, String tag) {
        Log.d(TAG, "setDebug " + level + " " + debug + " " + tag);
    }

    public static void init(Context context, String appid, String channel, String oaid) {
        Log.d(TAG, "init " + context + " " + appid + " " + channel + " " + oaid);
    }

    /**
     * Only logs here, while the real SDK uploads the conversion event.
     */
    public static void uploadTrans(String type) {
        Log.d(TAG, "uploadTrans " + type);
    }

    public static void uploadTrans(String type, JSONObject json) {
        Log.d(TAG, "uploadTrans " + type + " " + json.toString());
    }

    public static void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public static void onResume() {
        Log.d(TAG, "onResume");
    }
}
