// Stand-in for the maker's channel SDK helpers (not available here).
package com.sdk.inner.utils;

import android.content.Context;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CommonFunctionUtils {
    /**
     * The channel named by an empty META-INF/&lt;prefix&gt;&lt;channel&gt; entry of the app's APK, or "".
     */
    public static String getLogicChannel(Context context, String prefix) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith("META-INF/" + prefix)) {
                    return name.substring(("META-INF/" + prefix).length());
                }
            }
        } catch (Exception e) {
        }
        return "";
    }
}
