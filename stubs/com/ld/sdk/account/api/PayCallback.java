// Stand-in for the LeiDian channel SDK (not available here): the answer of a charge (code 0 paid, 1 not paid, 2 cancelled).
package com.ld.sdk.account.api;

public interface PayCallback {
    void callback(int code, String uid, String billno, String timestamp, String desc);
}
