// Stand-in for the LeiDian channel SDK (not available here): the answer of login (code 0 signed in, 1 failed, 2 logged out).
package com.ld.sdk.account.api;

public interface LoginCallBack {
    void callback(int code, String uid, String timestamp, String sign, String desc);
}
