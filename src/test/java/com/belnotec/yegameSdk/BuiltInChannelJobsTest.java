/*
 * Runs the BelnoTecSDK calls a game makes after init on the built-in channel: role data, real
 * name, gift code, anti-addiction, share, exit, lifecycle, permission results, the CP login
 * response, and main-thread posting. Most tests set mergeswitch to false so init completes locally
 * with no server. Each test then checks the log lines the channel classes write, or the Recorder
 * events. Steps that hand work to the main thread are followed by settle or await, because
 * Robolectric runs posted work only when the main looper is driven.
 */
package com.belnotec.yegameSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.belnotec.yegameSdk.yegame.param.ShareParams;
import com.belnotec.yegameSdk.yegame.param.UserExtraData;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicBoolean;

/** The jobs of BelnoTecSDK on the built-in channel (sdkChannelID 2). */
public class BuiltInChannelJobsTest extends SdkTestBase {
    /**
     * Role data shared with LeiDianChannelTest. The built-in channel logs dataType, serverID,
     * roleID, roleName and roleLevel in that order, e.g. "2 1 r1 hero 10"; LeiDian also logs
     * payLevel 3.
     */
    static UserExtraData roleData() {
        UserExtraData data = new UserExtraData();
        data.setDataType(2);
        data.setServerID(1);
        data.setServerName("server 1");
        data.setRoleID("r1");
        data.setRoleName("hero");
        data.setRoleLevel("10");
        data.setPayLevel("3");
        return data;
    }

    @Test
    public void roleDataNeedsALoginThenReachesChannelAndServer() throws Exception {
        startServer(APP_KEY, 2);
        initSdk();
        sdk.sdkSubmit(roleData());
        // Index 0 holds the init event, so index 1 is the refusal of role data sent before any
        // login.
        assertEquals("result -40 用户未登录", listener.events.get(1));

        sdk.sdkLogin();
        await(() -> listener.token != null);
        sdk.sdkSubmit(roleData());
        // After login, role data is also sent to the server as us.info.user; settle then runs the
        // channel call posted to the main thread.
        await(() -> server.services().contains("us.info.user"));
        settle();
        assertTrue(logged("ChannelSDK", "wdSubExtraData 2 1 r1 hero 10"));
    }

    @Test
    public void realNameGiftCodeAntiAddictionAndShareReachTheChannel() throws Exception {
        // mergeswitch false lets init finish without asking a server, as in InitTest's local init.
        metaData().putBoolean("mergeswitch", false);
        initSdk();
        sdk.sdkRealName();
        sdk.sdkPostGiftCode("GIFT");
        sdk.sdkQueryAntiAddiction();
        sdk.sdkShare(new ShareParams());
        settle();
        assertTrue(logged("ChannelSDK", "wdIDVerification"));
        assertTrue(logged("ZWMergeSDK", "postGiftCode"));
        assertTrue(logged("ZWMergeSDK", "queryAntiAddiction"));
        // Share does not reach the channel; it only logs under the tag "share".
        assertTrue(logged("share", "分享功能未开放"));
    }

    @Test
    public void exitIsNotListedButAsksAndExits() throws Exception {
        metaData().putBoolean("mergeswitch", false);
        initAndLogin();
        // Exit is reported as unsupported, yet sdkExit still asks with its own dialog.
        assertFalse(sdk.sdkIsSupportExit());
        sdk.sdkExit();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The negative button keeps the game running, so no exit event is sent.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(listener.has("exit"));

        sdk.sdkExit();
        AlertDialog second = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The positive button reports exit to the game and then calls System.exit, which
        // triesToExit turns into a caught exception.
        assertTrue(triesToExit(() -> {
            second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
        }));
        assertTrue(listener.has("exit"));
    }

    @Test
    public void lifecycleReachesTheChannelsActivityCallback() throws Exception {
        metaData().putBoolean("mergeswitch", false);
        initSdk();
        // Start, new intent, stop, restart and activity result are logged by ZWMergeSDK; pause,
        // resume and destroy are checked where they reach ChannelSDK's activity callbacks.
        sdk.sdkonStart();
        sdk.sdkonPause();
        sdk.sdkonResume();
        sdk.sdkonNewIntent(new Intent());
        sdk.sdkonStop();
        sdk.sdkonRestart();
        sdk.sdkonActivityResult(1, 0, null);
        sdk.sdkonDestroy();
        settle();
        for (String call : new String[]{"onStart", "onNewIntent", "onStop", "onRestart", "onActivityResult"}) {
            assertTrue(call, logged("ZWMergeSDK", call));
        }
        assertTrue(logged("ChannelSDK", "onActivityPause"));
        assertTrue(logged("ChannelSDK", "onActivityResume"));
        assertTrue(logged("ChannelSDK", "onActivityDestroy"));
    }

    @Test
    public void permissionsResultReachesChannelAndAgreementManager() throws Exception {
        metaData().putBoolean("mergeswitch", false);
        initSdk();
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED; the same arrays are passed on
        // to both the channel and the AgreementManager.
        sdk.onRequestPermissionsResult(100, new String[]{"android.permission.READ_PHONE_STATE"}, new int[]{0});
        assertTrue(logged("ChannelSDK", "onRequestPermissionsResult 100 [android.permission.READ_PHONE_STATE] [0]"));
        assertTrue(logged("AgreementManager", "onRequestPermissionsResult 100"));
    }

    @Test
    public void cpLoginResponseMergeChannelAndTrueNameAge() throws Exception {
        metaData().putBoolean("mergeswitch", false);
        initSdk();
        sdk.onCpLoginRsp("{\"ok\":1}");
        assertTrue(logged("ChannelSDK", "onCpLoginRsp {\"ok\":1}"));
        // On the built-in channel the merge channel id is "1" and the real-name age is 0; LeiDian
        // reports 18.
        assertEquals("1", sdk.getMergeChannelId());
        assertEquals(0, sdk.getTrueNameAge());
    }

    @Test
    public void runOnMainThreadRunsOnTheMainThread() throws Exception {
        metaData().putBoolean("mergeswitch", false);
        initSdk();
        AtomicBoolean onMain = new AtomicBoolean();
        // The runnable is posted from a worker thread. join makes sure the post has happened, and
        // await then drives the main looper until the runnable has run and recorded that it ran
        // there.
        Thread worker = new Thread(() -> sdk.sdkRunOnMainThread(() -> onMain.set(Looper.myLooper() == Looper.getMainLooper())));
        worker.start();
        worker.join();
        await(onMain::get);
    }
}
