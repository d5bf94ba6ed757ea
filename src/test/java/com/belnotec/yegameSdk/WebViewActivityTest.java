/*
 * Drives WebViewActivity through its permission gate, its link handling, the yesdk bridge and the
 * exit dialog. Each test starts the test backend with startServer, builds the activity, and then
 * reads the WebView's last loaded URL. That one value shows both the game start, which loads
 * GAME_URL, and every bridge answer, which the activity sends to the page as a javascript: URL.
 * Backend calls are checked through server.services(). ChannelSDK's paid flag decides how a
 * payment answers.
 */
package com.belnotec.yegameSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnotec.yegameSdk.yegame.ui.WebViewActivity;
import com.sdk.ChannelSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The H5 shell: permissions, start, the yesdk bridge and the page callbacks. */
public class WebViewActivityTest extends SdkTestBase {
    /**
     * Granting only this permission before launch is enough for the activity to load GAME_URL
     * without asking, which launchOnServer relies on.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};
    /**
     * A result for two permissions: when both are granted the game starts, and when either is
     * denied nothing starts.
     */
    private static final String[] TWO_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private WebViewActivity activity;
    private WebView webView;
    private WebViewActivity.JSInterface bridge;

    /**
     * setup() takes the activity through create, start and resume. The WebView is taken as the
     * content view's first child, and the bridge is read back under the name the page uses, yesdk.
     */
    private void launch() {
        activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        bridge = (WebViewActivity.JSInterface) shadowOf(webView).getJavascriptInterface("yesdk");
    }

    /**
     * Null until something is loaded; after that it is either a page URL or the latest javascript:
     * callback sent to the page.
     */
    private String lastUrl() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    /**
     * The order matters: the permission must be granted before launch, otherwise the activity
     * requests it with code 100 and loads nothing, as the next test shows.
     */
    private void launchOnServer() throws Exception {
        startServer(APP_KEY, 2, GAME_URL);
        shadowOf(app()).grantPermissions(PERMISSIONS);
        launch();
        await(() -> GAME_URL.equals(lastUrl()));
    }

    @Test
    public void asksForPermissionsAndStartsOnceGranted() throws Exception {
        startServer(APP_KEY, 2, GAME_URL);
        launch();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertNull(lastUrl());
        activity.onRequestPermissionsResult(100, TWO_PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        await(() -> GAME_URL.equals(lastUrl()));
        // Lets queued work finish, so the list below holds every backend call the start made.
        settle();
        assertEquals("[us.info.channel]", server.services().toString());
    }

    @Test
    public void deniedPermissionsFinish() throws Exception {
        startServer(APP_KEY, 2, GAME_URL);
        launch();
        activity.onRequestPermissionsResult(100, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
        // The first denial already finished the activity. This mixed result must not start the
        // game either, so after settling the backend has seen no call at all.
        activity.onRequestPermissionsResult(100, TWO_PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        settle();
        assertTrue(server.services().isEmpty());
    }

    @Test
    public void linksStayOnTheGameSiteAndOtherSitesOpenInTheBrowser() throws Exception {
        launchOnServer();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A link on the game's host is loaded in the WebView itself. A link to another host leaves
        // the last URL unchanged and goes out in an ACTION_VIEW intent instead.
        client.shouldOverrideUrlLoading(webView, "http://game.example/h5/level2.html");
        assertEquals("http://game.example/h5/level2.html", lastUrl());
        client.shouldOverrideUrlLoading(webView, "http://other.example/page.html");
        assertEquals("http://game.example/h5/level2.html", lastUrl());
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://other.example/page.html", browser.getDataString());
    }

    @Test
    public void loginPayAndRoleDataAnswerThePage() throws Exception {
        launchOnServer();
        bridge.apkLogin();
        await(() -> lastUrl().startsWith("javascript:zwjhLoginCallback("));
        String url = lastUrl();
        // The callback wraps the login JSON in single quotes, and the text between the first and
        // the last quote is what gets parsed.
        JSONObject login = new JSONObject(url.substring(url.indexOf('\'') + 1, url.lastIndexOf('\'')));
        assertEquals(1, login.getJSONObject("state").getInt("code"));
        // ChannelSDK's guest ids are always six digits from 100000 to 999999, so this five-digit
        // userID cannot be the channel's guest id.
        assertEquals("10001", login.getJSONObject("data").getString("userID"));
        assertTrue(login.getJSONObject("data").has("token"));
        assertTrue(login.getJSONObject("data").has("sdkUserName"));

        // ChannelSDK is still unpaid here, so its PAY_FAILED answer reaches the page as
        // zwjhResult('-50').
        bridge.apkPay(6, "server 1", "s1", "hero", "r1", "60 gems", "p1", "", "game-order-1", 10);
        await(() -> "javascript:zwjhResult('-50')".equals(lastUrl()));
        ChannelSDK.getInstance().setPaidForTest(true);
        // Once paid, ChannelSDK returns through onPayResult the order number the SDK passed to
        // wdPay, and the page receives it as an 18-digit value. This second charge uses a new game
        // order id.
        bridge.apkPay(6, "server 1", "s1", "hero", "r1", "60 gems", "p1", "", "game-order-2", 10);
        await(() -> lastUrl().matches("javascript:zwjhdPayResult\\('\\d{18}'\\)"));

        bridge.apkSubmitInfo(2, "r1", "hero", "10", 1, "server 1", 1700000000, 0);
        await(() -> server.services().contains("us.info.user"));
    }

    @Test
    public void logoutReloadsTheGameAndSwitchLogsInAgain() throws Exception {
        launchOnServer();
        bridge.apkLogin();
        await(() -> lastUrl().startsWith("javascript:zwjhLoginCallback("));
        // Logout answers the page by reloading GAME_URL rather than with a callback. Switch then
        // runs a fresh login, which answers the same way apkLogin does.
        bridge.apkLogout();
        await(() -> GAME_URL.equals(lastUrl()));
        bridge.apkSwitch();
        await(() -> lastUrl().startsWith("javascript:zwjhLoginCallback("));
    }

    @Test
    public void infoCallsAnswerFromTheSdk() throws Exception {
        launchOnServer();
        assertEquals("2", bridge.apkVersion());
        // 36 is the length of a UUID string in its usual form: 32 hex digits and 4 hyphens.
        assertEquals(36, bridge.apkgetUdid().length());
        assertEquals(APP_ID, bridge.getRealAppid());
        bridge.apkCheckRedState(true);
        settle();
        assertTrue(logged("ControlUI", "updateRedState true"));
    }

    @Test
    public void backKeyAndExitAskThenExit() throws Exception {
        launchOnServer();
        // The back key and apkExit both open the exit dialog. Its negative button keeps the
        // activity running, and its positive button leads to the exit.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(activity.isFinishing());

        bridge.apkExit();
        settle();
        AlertDialog second = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(triesToExit(() -> {
            second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
        }));
        assertTrue(triesToExit(WebViewActivityTest::settle));
        assertTrue(activity.isFinishing());
    }
}
