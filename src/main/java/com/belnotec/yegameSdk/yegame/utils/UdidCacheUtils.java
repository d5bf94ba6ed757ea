/*
 * Keeps one device identifier in up to three places so it can outlive any single store. saveUdid
 * writes it to the system settings table and to an external-storage file, each only when the
 * matching permission check passes, and always to the SPUtil store. getUdid reads them back in a
 * fixed order (preferences first, then the file, then system settings) and returns the first
 * non-empty value. It never copies a value found in a fallback store back into the other stores.
 */
package com.belnotec.yegameSdk.yegame.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;

import com.belnotec.yegameSdk.yegame.log.LogUtil;

/**
 * SDK 缓存 UDID 的工具类
 */
public class UdidCacheUtils {
    private static final String SAVE_UDID_SDCARD_PATH = "/sdcard/Android/.zhangwan";
    private static final String SDK_UDID = "sdk_udid";

    /**
     * 保存 UDID
     */
    public static void saveUdid(Context context, String udid) {
        if (context != null) {
            // Failures while writing system settings are swallowed, so the preference and file
            // writes below still run.
            try {
                if (PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_SETTINGS) == PermissionChecker.PERMISSION_GRANTED) {
                    Settings.System.putString(context.getContentResolver(), SDK_UDID, udid);
                }
            } catch (Exception e) {
            }
            //写入SP
            SPUtil spUtil = new SPUtil(context, SDK_UDID);
            spUtil.putString(SDK_UDID, udid);
            //写到SDCARD
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                FileUtil.saveInfoInFile(SAVE_UDID_SDCARD_PATH, udid);
            }
        }
    }


    /**
     * 获取缓存的 udid
     *
     * @return udid 字符串
     */
    public static String getUdid(Context context) {
        String readStr = ""; //读到校验的字符串
        //首先读取SP
        SPUtil spUtil = new SPUtil(context, SDK_UDID);
        readStr = spUtil.getString(SDK_UDID, "");

        // The fallbacks are read only when the preference store has nothing; a non-empty
        // preference value is returned as is.
        if (TextUtils.isEmpty(readStr)) {
            //存储读SDCARD
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                readStr = FileUtil.readSaveFileStr(SAVE_UDID_SDCARD_PATH);
                if (!TextUtils.isEmpty(readStr))  return readStr;
            }

            //再读系统设置
            try {
                if (PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_SETTINGS) == PermissionChecker.PERMISSION_GRANTED) {
                    LogUtil.d("virtual setting");
                    readStr = Settings.System.getString(context.getContentResolver(), SDK_UDID);
                    if (!TextUtils.isEmpty(readStr)) return readStr;
                }
            } catch (Exception e) {
            }
            // Reached when no fallback gave a value, so a null read becomes the empty string and
            // callers never get null from this path.
            readStr = "";
        }
        return readStr;
    }

}
