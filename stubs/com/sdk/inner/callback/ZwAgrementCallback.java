// Stand-in for the maker's channel SDK (not available here): the answer of its agreement dialog.
package com.sdk.inner.callback;

public interface ZwAgrementCallback {
    void onAgree();

    void onDisAgree();
}
