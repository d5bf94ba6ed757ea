// Stand-in for the Baidu ad-attribution SDK (not available here): logs what it is given.
package com.baidu.mobads.action;

import android.content.Context;
import android.util.Log;
import java.util.Arrays;
import org.json.JSONObject;

public class BaiduAction {
    private static final String TAG = "BaiduAction";

    public static void setPrintLog(boolean on) {
        Log.d(TAG, "setPrintLog " + on);
    }

    public static void init(Context context, long userActionSetId, String appSecretKey) {
        Log.d(TAG, "init " + context + " " + userActionSetId + " " + appSecretKey);
    }

    public static void setPrivacyStatus(int status) {
        Log.d(TAG, "setPrivacyStatus " + status);
    }

    public static void setOaid(String oaid) {
        Log.d(TAG, "setOaid " + oaid);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
    }

    /**
     * Only logs in this stub, while the Baidu SDK reports the action to its attribution backend.
     */
    public static void logAction(String type) {
        Log.d(TAG, "logAction " + type);
    }

    public static void logAction(String type, JSONObject json) {
        Log.d(TAG, "logAction " + type + " " + json.toString());
    }
}
