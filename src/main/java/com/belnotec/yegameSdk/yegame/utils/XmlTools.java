/*
 * Reads values from the application's manifest meta-data bundle by key. Each call fetches the
 * package's ApplicationInfo afresh and falls back to a default when the bundle or key is absent:
 * an empty string for text, false for booleans and the caller's default for ints.
 */
package com.belnotec.yegameSdk.yegame.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.belnotec.yegameSdk.yegame.log.Log;

public class XmlTools {

    public static String getXmlTagWithKey(Context context, String key) {
        String metaData="";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Any stored type is turned into text with toString, so a numeric entry comes back as
            // its decimal digits; a missing key leaves the empty string.
            if (appInfo.metaData != null && appInfo.metaData.get(key)!=null)
                 metaData = appInfo.metaData.get(key).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Log.d("ZWMergesdk", "getXmlTagWithKey " + metaData);
        return metaData;
    }

    public static Boolean getBooleanMetaData(Context context, String key){
        Boolean bMeta_data = false;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                // Bundle.getBoolean yields false when the key is missing or holds another type, so
                // a stored false cannot be told apart from an absent key.
                bMeta_data = applicationInfo.metaData.getBoolean(key);
            } else {
                Log.d("ZWMergesdk", "sdkinfo metaData is null");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ZWMergesdk", "sdkinfo getMetaData catch exception, error message:" + e.getMessage());
            e.printStackTrace();
        }
        return bMeta_data;
    }


    public static int getIntMetaData(Context context,  String key, int defaultValue) {
        int iMeta_data = defaultValue;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                // A key that is present but holds a non-int value, such as a string, also yields
                // defaultValue rather than failing.
                iMeta_data = applicationInfo.metaData.getInt(key, defaultValue);
            } else {
                Log.e("ZWMergesdk", "sdkinfo metaData is null");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ZWMergesdk", "sdkinfo getMetaData catch exception, error message:" + e.getMessage());
            e.printStackTrace();
        }
        return iMeta_data;
    }

    public final static class XMLConstants {
        /**
         * Meta-data key that can be passed as key to the getters above.
         */
        public final static String ZW_REGISTER_MODE = "zw_register_mode";
    }
}
