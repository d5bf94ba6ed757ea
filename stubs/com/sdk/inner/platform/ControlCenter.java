// Stand-in for the maker's channel SDK (not available here): holds its base info and settings.
package com.sdk.inner.platform;

import android.util.Log;

import com.sdk.inner.base.BaseInfo;

public class ControlCenter {
    private static ControlCenter instance;
    private final BaseInfo baseInfo = new BaseInfo();
    private RegListener regListener;
    /** 1 when register events are to be reported. */
    public int mRegUpload;

    public static ControlCenter getInstance() {
        if (instance == null) {
            instance = new ControlCenter();
        }
        return instance;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setRegListener(RegListener regListener) {
        this.regListener = regListener;
    }

    /** A new user was registered: tells the registered listener. */
    public void onRegister() {
        if (regListener != null) {
            regListener.onRegResult();
        }
    }

    public void onActivityDestroy() {
        Log.d("ControlCenter", "onActivityDestroy");
    }
}
