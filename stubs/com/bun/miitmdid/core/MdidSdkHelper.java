// Stand-in for the MSA device-id (OAID) SDK (not available here): logs, then reports "no OAID on this device".
package com.bun.miitmdid.core;

import android.content.Context;
import android.util.Log;
import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        Log.d("MdidSdkHelper", "InitSdk " + context + " " + isLogOn + " " + listener);
        listener.OnSupport(false, () -> "");
        return 0;
    }
}
