// Stand-in for the maker's channel SDK float menu (not available here): its item kinds.
package com.sdk.inner.ui.floatmenu;

public class MenuItem {
    public enum TYPE {
        SERVICE
    }
}
