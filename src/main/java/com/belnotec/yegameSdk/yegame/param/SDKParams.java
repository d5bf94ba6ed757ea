/*
 * Wraps the Properties that PluginFactory.getSDKParams loads, and answers key lookups from it.
 */
package com.belnotec.yegameSdk.yegame.param;

import java.util.Properties;

/**
 * The SDK params shipped with the game (assets/developer_config.properties).
 */
public class SDKParams {
    private final Properties params;

    public SDKParams(Properties params) {
        this.params = params;
    }

    public boolean contains(String key) {
        return params.containsKey(key);
    }

    public String getString(String key) {
        // Returns null for a missing key; use contains to tell a missing key from a present one.
        return params.getProperty(key);
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
