/*
 * Covers BelnoTecSDK.sdkInit under different setups: local init with mergeswitch off, init from a
 * server, empty credentials, missing meta-data, a wrong app key, and no network. Each test reads
 * the Recorder events; exactly ["init"] means success, and a "result" entry means failure.
 */
package com.belnotec.yegameSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.belnotec.yegameSdk.yegame.chinaSDK;
import com.belnotec.yegameSdk.yegame.utils.XmlTools;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class InitTest extends SdkTestBase {
    @Test
    public void localInitReachesOnInitOnTheBuiltInChannel() throws Exception {
        metaData().putBoolean("mergeswitch", false);
        initSdk();
        assertEquals("[init]", listener.events.toString());
        // Channel id 2 is the built-in channel, chosen when no server names another.
        assertEquals(2, chinaSDK.getInstance().getSdkChannelID());
        // The channel's init log carries the app id and key, separated by a space.
        assertTrue(logged("ChannelSDK", "wdInital " + APP_ID + " " + APP_KEY));
    }

    @Test
    public void serverInitTakesTheChannelInfoFromTheServer() throws Exception {
        startServer(APP_KEY, 2);
        initSdk();
        assertEquals("[init]", listener.events.toString());
        JSONObject extension = new JSONObject(chinaSDK.getInstance().getChannelInfo()).getJSONObject("data").getJSONObject("extension");
        // startServer passes an empty game URL, as for a native game, so the channel extension has
        // no gameUrl.
        assertFalse(extension.has("gameUrl"));
        // Init asks the server for exactly one service.
        assertEquals("[us.info.channel]", server.services().toString());
    }

    @Test
    public void emptyAppIdAndKeyStillReachTheChannel() throws Exception {
        metaData().putBoolean("mergeswitch", false);
        sdk.setSdkListener(listener);
        // Empty strings for app id and key still lead to onInit.
        sdk.sdkInit(gameActivity(), true, "", "");
        await(() -> listener.has("init"));
    }

    @Test
    public void manifestWithoutMetaDataInitsLocallyAndLookupsKeepDefaults() throws Exception {
        // Absent keys return the caller's default, here 7. Setting the whole meta-data bundle to
        // null then shows init still succeeds with every lookup on its default.
        assertEquals(7, XmlTools.getIntMetaData(app(), "ABSENT_NUMBER", 7));
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).applicationInfo.metaData = null;
        initSdk();
        assertEquals("[init]", listener.events.toString());
    }

    @Test
    public void oaidNotInitAsksTheServerOffTheMainThread() throws Exception {
        // The wrong key makes init fail, so onResult is called. With OAID_NOT_INIT set, the test
        // checks that this callback arrives on a thread other than the main one.
        startServer("another-key", 2);
        metaData().putString("OAID_NOT_INIT", "1");
        Thread[] resultThread = new Thread[1];
        sdk.setSdkListener(new Recorder() {
            @Override
            public void onResult(int code, String msg) {
                resultThread[0] = Thread.currentThread();
            }
        });
        sdk.sdkInit(gameActivity(), true, APP_ID, APP_KEY);
        await(() -> resultThread[0] != null);
        assertNotSame(Looper.getMainLooper().getThread(), resultThread[0]);
    }

    @Test
    public void wrongAppKeyFailsInitWithMinus10() throws Exception {
        startServer("another-key", 2);
        initSdk();
        // A server signed with a different key fails init with code -10 and the message "sign
        // error".
        assertEquals("[result -10 sign error]", listener.events.toString());
    }

    @Test
    public void noNetworkAsksToRetryAndRetryInits() throws Exception {
        metaData().putBoolean("mergeswitch", false);
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network info is kept so it can be restored before the retry.
        android.net.NetworkInfo connected = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        sdk.setSdkListener(listener);
        sdk.sdkInit(gameActivity(), true, APP_ID, APP_KEY);
        settle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("网络连接失败"));
        // While offline, init shows a retry dialog and sends the game no callback.
        assertTrue(listener.events.isEmpty());

        shadowOf(cm).setActiveNetworkInfo(connected);
        // With the network back, the positive button reruns init, which then reaches onInit.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> listener.has("init"));
    }
}
