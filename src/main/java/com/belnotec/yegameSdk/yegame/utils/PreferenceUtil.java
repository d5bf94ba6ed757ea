/*
 * Reads booleans from the SDK's private preferences file named by PREFERENCES_NAME; a key that was
 * never written reads as false.
 */
package com.belnotec.yegameSdk.yegame.utils;

import android.content.Context;

public class PreferenceUtil {
    /** The SDK's own preferences, also written by SDKTools.setSharePreferences. */
    public static final String PREFERENCES_NAME = "yesdk";

    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
