// Stand-in for the maker's channel SDK (not available here): a signed-in user.
package com.sdk.inner.base;

public class LoginResult {
    private final String uuid;
    private final String username;
    private final String extension;

    public LoginResult(String uuid, String username, String extension) {
        this.uuid = uuid;
        this.username = username;
        this.extension = extension;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUsername() {
        return username;
    }

    public String getExtension() {
        return extension;
    }
}
