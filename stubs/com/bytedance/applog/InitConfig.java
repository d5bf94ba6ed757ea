// Stand-in for the ByteDance AppLog init settings (not available here): keeps and logs what it is given.
package com.bytedance.applog;

import android.util.Log;

public class InitConfig {
    private static final String TAG = "InitConfig";
    private final String appId;
    private final String channel;
    private int uriConfig;
    private boolean autoStart;
    private boolean enablePlay;

    /**
     * Values here only feed toString, while in the real SDK AppLog.init reads them.
     */
    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
        Log.d(TAG, "InitConfig " + appId + " " + channel);
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
        Log.d(TAG, "setUriConfig " + uriConfig);
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        Log.d(TAG, "setAutoStart " + autoStart);
    }

    public void setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
        Log.d(TAG, "setEnablePlay " + enablePlay);
    }

    @Override
    public String toString() {
        return "InitConfig{appId=" + appId + ", channel=" + channel + ", uriConfig=" + uriConfig
                + ", autoStart=" + autoStart + ", enablePlay=" + enablePlay + "}";
    }
}
