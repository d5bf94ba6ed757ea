// Stand-in for the maker's channel SDK event upload (not available here): logs the event.
package com.sdk.inner.service;

import android.util.Log;

import java.util.HashMap;

public class UploadEventService {
    public static void reportEventLog(HashMap<String, String> event) {
        Log.d("UploadEventService", "reportEventLog " + event);
    }
}
