/*
 * Boots the launcher WebViewActivity under the shipped manifest's chinaApplication, pointed at a
 * local SdkServer that hands out a game URL. The URL comes from the game.url system property, or
 * GAME_URL when it is unset. The test prints the URL the WebView loads; apart from await's timeout
 * it asserts nothing.
 */
package com.belnotec.yegameSdk;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belnotec.yegameSdk.yegame.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import sdkserver.SdkServer;

/**
 * Starts the program as its users do: the launcher WebViewActivity, under chinaApplication from
 * the shipped manifest, against the SDK server stand-in; prints the URL the WebView loads.
 * Run: mvn -B -ntp test -Dtest=H5ShellLauncher [-Dgame.url=...]
 */
public class H5ShellLauncher extends SdkTestBase {
    @Test
    public void launch() throws Exception {
        // The app id and key are taken from the shipped manifest, so the server signs its answers
        // with the key the SDK will check.
        String appId = metaData().get("YESDK_APPID").toString();
        String appKey = metaData().get("YESDK_APPKEY").toString();
        server = SdkServer.start(0, appId, appKey, 2, System.getProperty("game.url", GAME_URL));
        metaData().putString("YESDK_SERVER_URL", server.url());
        // READ_PHONE_STATE is granted beforehand, so the activity starts as if the user had
        // already allowed it.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        // The WebView is taken to be the first child of the activity's content view.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        await(() -> shadowOf(webView).getLastLoadedUrl() != null);
        System.out.println("WebView loaded: " + shadowOf(webView).getLastLoadedUrl());
    }
}
