// Stand-in for the maker's channel SDK (not available here): the answer of its exit dialog.
package com.sdk.inner.callback;

public interface ZwExitCallback {
    void onExitGame();

    void onContinue();
}
