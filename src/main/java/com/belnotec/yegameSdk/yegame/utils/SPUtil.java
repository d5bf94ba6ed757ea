/*
 * Wraps one private preferences file for string reads and writes.
 */
package com.belnotec.yegameSdk.yegame.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences file.
 */
public class SPUtil {
    private final SharedPreferences preferences;

    public SPUtil(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but later reads through the same file see the
        // new value at once.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}
