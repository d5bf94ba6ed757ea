/*
 * Loads two asset property files: the plug-in table, keyed by plug-in type, and the SDK params
 * wrapped in SDKParams. loadPluginInfo must run before initPlugin, because until then the table is
 * empty and every lookup returns null. initPlugin builds the listed class by reflection, passing
 * it whatever chinaSDK.getInstance().getContext() returns at that moment. All of this goes through
 * one lazily created singleton.
 */
package com.belnotec.yegameSdk.yegame;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.belnotec.yegameSdk.yegame.param.SDKParams;

import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the plug-in config and the SDK params from the assets, and builds the listed channel
 * plug-ins with the game Activity.
 */
public class PluginFactory {
    /** Plug-in class names by type: 1 = user, 2 = pay. */
    private static final String PLUGIN_CONFIG = "plugin_config.properties";
    /**
     * Read again on every getSDKParams call; nothing caches it.
     */
    private static final String SDK_PARAMS = "developer_config.properties";

    private static PluginFactory instance;
    private Properties plugins = new Properties();

    private PluginFactory() {
    }

    public static PluginFactory getInstance() {
        if (instance == null) {
            instance = new PluginFactory();
        }
        return instance;
    }

    public void loadPluginInfo(Context context) {
        plugins = loadAssetProperties(context, PLUGIN_CONFIG);
    }

    public SDKParams getSDKParams(Context context) {
        return new SDKParams(loadAssetProperties(context, SDK_PARAMS));
    }

    /**
     * Returns null when the package lookup fails, and metaData itself is null when the manifest
     * declares none, so callers must check.
     */
    public Bundle getMetaData(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the plug-in of this type listed in the plug-in config, or returns null.
     */
    public Object initPlugin(int type) {
        // Type 1 is looked up under the key "1"; a missing key and an empty value both end in
        // null.
        String name = plugins.getProperty(String.valueOf(type));
        if (TextUtils.isEmpty(name)) {
            LogUtil.e("no plugin of type " + type);
            return null;
        }
        try {
            // The class needs a public constructor taking exactly an Activity; any failure,
            // including a missing class or constructor, is logged and turned into null.
            return Class.forName(name).getConstructor(Activity.class).newInstance(chinaSDK.getInstance().getContext());
        } catch (Exception e) {
            LogUtil.e("plugin " + name + " failed: " + e);
            return null;
        }
    }

    /**
     * A missing or unreadable asset gives an empty Properties rather than an exception, so callers
     * never get null.
     */
    private Properties loadAssetProperties(Context context, String fileName) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(fileName)) {
            properties.load(in);
        } catch (Exception e) {
            LogUtil.e("no " + fileName + ": " + e);
        }
        return properties;
    }
}
