// Stand-in for the maker's channel SDK float menu (not available here): logs the red point state.
package com.sdk.inner.platform;

import android.util.Log;

public class ControlUI {
    private static ControlUI instance;

    public static ControlUI getInstance() {
        if (instance == null) {
            instance = new ControlUI();
        }
        return instance;
    }

    public void updateRedState() {
        Log.d("ControlUI", "updateRedState " + ControlCenter.getInstance().getBaseInfo().showRedPoint);
    }
}
