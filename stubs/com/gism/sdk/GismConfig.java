// Stand-in for the Gism (UC/Alibaba) attribution SDK config (not available here): keeps and logs what it is given.
package com.gism.sdk;

import android.app.Application;
import android.util.Log;

public class GismConfig {
    private final String appID;
    private final String appName;
    private final String appChannel;

    private GismConfig(Builder b) {
        appID = b.appID;
        appName = b.appName;
        appChannel = b.appChannel;
    }

    /**
     * The Application is only logged in this stub, while the real builder keeps it for the SDK to
     * use.
     */
    public static Builder newBuilder(Application application) {
        Log.d("GismConfig", "newBuilder " + application);
        return new Builder();
    }

    @Override
    public String toString() {
        return "GismConfig{appID=" + appID + ", appName=" + appName + ", appChannel=" + appChannel + "}";
    }

    public static class Builder {
        private static final String TAG = "Builder";
        private String appID;
        private String appName;
        private String appChannel;

        public Builder appID(String appID) {
            Log.d(TAG, "appID " + appID);
            this.appID = appID;
            return this;
        }

        public Builder appName(String appName) {
            Log.d(TAG, "appName " + appName);
            this.appName = appName;
            return this;
        }

        public Builder appChannel(String appChannel) {
            Log.d(TAG, "appChannel " + appChannel);
            this.appChannel = appChannel;
            return this;
        }

        public GismConfig build() {
            Log.d(TAG, "build");
            return new GismConfig(this);
        }
    }
}
