// Stand-in for the LeiDian channel SDK (not available here): the answer of entering the game.
package com.ld.sdk.account.api;

public interface EntryCallback {
    void callback(int code, String desc);
}
