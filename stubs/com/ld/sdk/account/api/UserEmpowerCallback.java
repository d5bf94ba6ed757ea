// Stand-in for the LeiDian channel SDK (not available here): the answer of the user empower check.
package com.ld.sdk.account.api;

public interface UserEmpowerCallback {
    void callback(boolean agreed);
}
