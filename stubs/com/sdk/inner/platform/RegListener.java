// Stand-in for the maker's channel SDK (not available here): registration and float menu events.
package com.sdk.inner.platform;

import com.sdk.inner.ui.floatmenu.MenuItem;

public interface RegListener {
    void onRegResult();

    void onFloatMenuClick(MenuItem.TYPE type);
}
