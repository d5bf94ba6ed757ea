// Stand-in for the Gism (UC/Alibaba) attribution SDK event builder (not available here): keeps and logs what it is given.
package com.gism.sdk;

import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

public class GismEventBuilder {
    private static final String TAG = "GismEventBuilder";
    private final String name;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    private GismEventBuilder(String name) {
        this.name = name;
    }

    public static GismEventBuilder onRegisterEvent() {
        Log.d(TAG, "onRegisterEvent");
        return new GismEventBuilder("register");
    }

    public static GismEventBuilder onUpgradeEvent() {
        Log.d(TAG, "onUpgradeEvent");
        return new GismEventBuilder("upgrade");
    }

    public static GismEventBuilder onRoleEVent() {
        Log.d(TAG, "onRoleEVent");
        return new GismEventBuilder("role");
    }

    public static GismEventBuilder onPayEvent() {
        Log.d(TAG, "onPayEvent");
        return new GismEventBuilder("pay");
    }

    /**
     * Fields go only into this local map, which toString shows and GismSDK.onEvent here just logs,
     * while the real SDK sends the event.
     */
    private GismEventBuilder put(String key, Object value) {
        Log.d(TAG, key + " " + value);
        fields.put(key, value);
        return this;
    }

    public GismEventBuilder isRegisterSuccess(boolean success) {
        return put("isRegisterSuccess", success);
    }

    public GismEventBuilder registerType(String type) {
        return put("registerType", type);
    }

    public GismEventBuilder level(int level) {
        return put("level", level);
    }

    public GismEventBuilder isPaySuccess(boolean success) {
        return put("isPaySuccess", success);
    }

    public GismEventBuilder payAmount(float amount) {
        return put("payAmount", amount);
    }

    public GismEventBuilder contentName(String contentName) {
        return put("contentName", contentName);
    }

    public GismEventBuilder build() {
        Log.d(TAG, "build " + this);
        return this;
    }

    @Override
    public String toString() {
        return name + " " + fields;
    }
}
