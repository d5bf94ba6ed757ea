/*
 * Collects static device helpers: meta-data lookup, a persistent udid, network state, the
 * READ_PHONE_STATE permission check and request, preference writes and IMEI lookup. Each one
 * delegates to the utils classes or to Android APIs, and nothing is held between calls.
 */
package com.belnotec.yegameSdk.yegame;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.belnotec.yegameSdk.yegame.utils.DeviceInfo;
import com.belnotec.yegameSdk.yegame.utils.PreferenceUtil;
import com.belnotec.yegameSdk.yegame.utils.SPUtil;
import com.belnotec.yegameSdk.yegame.utils.UdidCacheUtils;
import com.belnotec.yegameSdk.yegame.utils.XmlTools;

import java.util.UUID;

public class SDKTools {
    /** WebViewActivity.onRequestPermissionsResult answers this request code. */
    public static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * The only permission that isPermission and checkPermission look at.
     */
    private static final String PERMISSION = Manifest.permission.READ_PHONE_STATE;

    public static String getMetaData(Context context, String key) {
        return XmlTools.getXmlTagWithKey(context, key);
    }

    public static boolean isNullOrEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * The udid cached on this device, or a new one that is cached from now on.
     */
    public static String creatUUID(Context context) {
        String udid = UdidCacheUtils.getUdid(context);
        // A new id is made only when the cache is empty, so later calls return the same value for
        // as long as UdidCacheUtils keeps it.
        if (TextUtils.isEmpty(udid)) {
            // Strips the hyphens, so the 36-character UUID text becomes 32 hex characters.
            udid = UUID.randomUUID().toString().replace("-", "");
            UdidCacheUtils.saveUdid(context, udid);
        }
        return udid;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline, the same as having no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void checkPermission(Activity activity) {
        // Asks only when the permission is not yet granted; the answer arrives later under
        // PERMISSION_REQUEST_CODE, so this method returns before the user decides.
        if (!isPermission(activity)) {
            ActivityCompat.requestPermissions(activity, new String[]{PERMISSION}, PERMISSION_REQUEST_CODE);
        }
    }

    public static void setSharePreferences(Context context, String key, String value) {
        // Writes into the same preferences file that PreferenceUtil.getBoolean reads.
        new SPUtil(context, PreferenceUtil.PREFERENCES_NAME).putString(key, value);
    }

    public static String getImei1(Context context) {
        return DeviceInfo.getIMEI(context);
    }
}
