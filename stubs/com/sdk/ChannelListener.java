// Stand-in for the maker's channel SDK (not available here): what it reports back to the game side.
package com.sdk;

import com.sdk.inner.base.LoginResult;

public interface ChannelListener {
    void onInit();

    void onLoginResult(LoginResult loginResult);

    void onLogout();

    void onResult(int code, String msg);

    void onPayResult(String payRet);

    void onIDVerification();

    void onEnterGameResult();
}
