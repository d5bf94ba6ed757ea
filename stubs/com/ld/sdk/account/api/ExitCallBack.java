// Stand-in for the LeiDian channel SDK (not available here): the answer of the exit dialog.
package com.ld.sdk.account.api;

public interface ExitCallBack {
    void onFinish(int state, String msg);
}
