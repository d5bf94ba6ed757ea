/*
 * Lazily makes one shared instance whose only operation, logout, writes a debug log line and does
 * nothing else, so calling it has no effect beyond the log.
 */
package com.belnotec.yegameSdk.yegame.plugin;

import com.belnotec.yegameSdk.yegame.log.LogUtil;

/**
 * Analytics plug-in slot; no channel here lists an analytics plug-in.
 */
public class plgAnalytics {

    private static plgAnalytics instance;

    private plgAnalytics(){}

    public static plgAnalytics getInstance(){
        if (instance == null){
            instance = new plgAnalytics();
        }
        return instance;
    }

    public void logout(){
        LogUtil.d("analytics logout");
    }
}
