// Stand-in for the LeiDian channel SDK (not available here): the answer of init.
package com.ld.sdk.account.api;

public interface InitCallBack {
    void callback(int code, String desc);
}
