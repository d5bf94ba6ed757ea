/*
 * Carries a login result in one of two shapes: a failure holding only errorMsg, or a success built
 * by the six-argument constructor, the only constructor that sets suc to true. Callers should
 * check isSuc before reading the account fields.
 */
package com.belnotec.yegameSdk.yegame.verify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The login token the game gets; toString is its JSON, which WebViewActivity hands to the page.
 */
public class SDKToken {
    /**
     * A token made with the no-argument constructor counts as a failure until setSuc(true) is
     * called.
     */
    private boolean suc;
    private String userID;
    private String sdkUserID;
    private String username;
    private String sdkUsername;
    private String bgToken;
    private String extension;
    private String errorMsg;

    public SDKToken() {
    }

    /**
     * suc stays false, so isSuc reports a failure.
     */
    public SDKToken(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * suc is true even when some of the arguments are null.
     */
    public SDKToken(String userID, String sdkUserID, String username, String sdkUsername, String bgToken, String extension) {
        this.suc = true;
        this.userID = userID;
        this.sdkUserID = sdkUserID;
        this.username = username;
        this.sdkUsername = sdkUsername;
        this.bgToken = bgToken;
        this.extension = extension;
    }

    public boolean isSuc() {
        return suc;
    }

    public void setSuc(boolean suc) {
        this.suc = suc;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getSdkUserID() {
        return sdkUserID;
    }

    public String getSdkUsername() {
        return sdkUsername;
    }

    public void setbgToken(String bgToken) {
        this.bgToken = bgToken;
    }

    public String getExtension() {
        return extension;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        // The JSON leaves out suc and errorMsg, and a null field drops its key, so a failure token
        // serializes to "{}".
        JSONObject json = new JSONObject();
        try {
            json.put("userID", userID);
            json.put("sdkUserID", sdkUserID);
            json.put("username", username);
            json.put("sdkUsername", sdkUsername);
            // Written under the key token_bg, not bgToken.
            json.put("token_bg", bgToken);
            json.put("extension", extension);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
