// Stand-in for the Kuaishou ad-attribution SDK config (not available here): keeps and logs what it is given.
package com.kwai.monitor.log;

import android.content.Context;
import android.util.Log;

public class TurboConfig {
    private final String appId;
    private final String appName;
    private final String appChannel;
    private final boolean enableDebug;

    private TurboConfig(TurboConfigBuilder b) {
        appId = b.appId;
        appName = b.appName;
        appChannel = b.appChannel;
        enableDebug = b.enableDebug;
    }

    @Override
    public String toString() {
        return "TurboConfig{appId=" + appId + ", appName=" + appName + ", appChannel=" + appChannel
                + ", enableDebug=" + enableDebug + "}";
    }

    public static class TurboConfigBuilder {
        private static final String TAG = "TurboConfigBuilder";
        private String appId;
        private String appName;
        private String appChannel;
        private boolean enableDebug;

        /**
         * The Context is only logged in this stub, while the real builder uses it.
         */
        public static TurboConfigBuilder create(Context context) {
            Log.d(TAG, "create " + context);
            return new TurboConfigBuilder();
        }

        public TurboConfigBuilder setAppId(String appId) {
            Log.d(TAG, "setAppId " + appId);
            this.appId = appId;
            return this;
        }

        public TurboConfigBuilder setAppName(String appName) {
            Log.d(TAG, "setAppName " + appName);
            this.appName = appName;
            return this;
        }

        public TurboConfigBuilder setAppChannel(String appChannel) {
            Log.d(TAG, "setAppChannel " + appChannel);
            this.appChannel = appChannel;
            return this;
        }

        public TurboConfigBuilder setEnableDebug(boolean enableDebug) {
            Log.d(TAG, "setEnableDebug " + enableDebug);
            this.enableDebug = enableDebug;
            return this;
        }

        public TurboConfig build() {
            Log.d(TAG, "build");
            return new TurboConfig(this);
        }
    }
}
