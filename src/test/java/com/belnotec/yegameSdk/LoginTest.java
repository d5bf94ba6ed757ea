/*
 * Tests login on the built-in channel, both locally and through the server. It covers the token's
 * contents, a repeated login, a failed server check, custom login, switching accounts and logout.
 * Each test starts from initSdk or initAndLogin and waits on Recorder.token or events.
 */
package com.belnotec.yegameSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belnotec.yegameSdk.yegame.verify.SDKToken;

import org.json.JSONObject;
import org.junit.Test;

public class LoginTest extends SdkTestBase {
    @Test
    public void localLoginGivesTheChannelTokenAndTheSameTokenAgain() throws Exception {
        metaData().putBoolean("mergeswitch", false);
        initAndLogin();
        SDKToken token = listener.token;
        JSONObject json = new JSONObject(token.toString());
        assertTrue(token.isSuc());
        assertFalse(json.getString("userID").isEmpty());
        // The local token has a non-empty userID and a token_bg of exactly 32 characters.
        assertEquals(32, json.getString("token_bg").length());

        listener.token = null;
        sdk.sdkLogin();
        settle();
        // A second login hands back the very same token object rather than a new one.
        assertSame(token, listener.token);
    }

    @Test
    public void serverLoginCarriesTheServersUserId() throws Exception {
        startServer(APP_KEY, 2);
        initAndLogin();
        assertEquals("10001", listener.token.getUserID());
        assertTrue(server.services().contains("us.login.check"));
    }

    @Test
    public void failedServerAuthReportsMinus60() throws Exception {
        startServer(APP_KEY, 2);
        initSdk();
        // Stopping the server after init makes the login check fail with -60, and no token is
        // delivered.
        server.stop();
        sdk.sdkLogin();
        await(() -> listener.has("result -60"));
        assertEquals(null, listener.token);
    }

    @Test
    public void customLoginReachesTheUserPlugin() throws Exception {
        metaData().putBoolean("mergeswitch", false);
        initSdk();
        sdk.sdkLogin("{\"user\":\"a\"}");
        settle();
        // A login given a JSON argument goes to the user plug-in's loginCustom.
        assertTrue(logged("ZWMergeSDK", "loginCustom"));
    }

    @Test
    public void switchAccountLogsOutAndInAgain() throws Exception {
        metaData().putBoolean("mergeswitch", false);
        initAndLogin();
        SDKToken first = listener.token;
        listener.events.clear();
        listener.token = null;
        sdk.sdkSwitch();
        await(() -> listener.token != null);
        // Switching first sends logout, then a new login whose token differs from the first one.
        assertEquals("logout", listener.events.get(0));
        assertNotEquals(first.toString(), listener.token.toString());
    }

    @Test
    public void logoutReachesTheGame() throws Exception {
        metaData().putBoolean("mergeswitch", false);
        initAndLogin();
        sdk.sdkLogout();
        await(() -> listener.has("logout"));
        // logged out: role data is refused again
        sdk.sdkSubmit(new com.belnotec.yegameSdk.yegame.param.UserExtraData());
        assertTrue(listener.has("result -40"));
        // Recorder.onLogout keeps the last token, so it is still set after logout.
        assertNotNull(listener.token);
    }
}
