/*
 * Tests the LeiDian plug-in, chosen when the server's channel answer names channel 8. Login and
 * charge outcomes are set through LdSdkManger's test hooks. The tests map each outcome to the
 * Recorder event it produces: login codes 1 and 2, charge codes 0, 1 and 2, the exit dialog, and
 * the float view that follows the activity lifecycle.
 */
package com.belnotec.yegameSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belnotec.yegameSdk.yegame.chinaSDK;
import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.ld.sdk.LdSdkManger;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The LeiDian plug-in, loaded from the plug-in config when the server names another channel. */
public class LeiDianChannelTest extends SdkTestBase {
    /**
     * The sdkChannelID the server returns to select the LeiDian plug-in.
     */
    private static final int LEIDIAN = 8;

    @Test
    public void initAndLoginGoThroughThePlugin() throws Exception {
        startServer(APP_KEY, LEIDIAN);
        initAndLogin();
        assertEquals(LEIDIAN, chinaSDK.getInstance().getSdkChannelID());
        assertTrue(logged("LdSdkManger", "init 2001 3001 3002"));
        assertEquals("10001", listener.token.getUserID());
        assertTrue(sdk.sdkIsSupportExit());
        // Unlike the built-in channel, LeiDian supports exit and reports a real-name age of 18.
        assertEquals(18, sdk.getTrueNameAge());
    }

    @Test
    public void loginCodeOneFailsAndTwoLogsOut() throws Exception {
        startServer(APP_KEY, LEIDIAN);
        initSdk();
        // Login code 1 gives result -30 "login failed"; code 2 logs the user out and leaves no
        // token.
        LdSdkManger.getInstance().setLoginCodeForTest(1);
        sdk.sdkLogin();
        await(() -> listener.has("result -30 login failed"));
        LdSdkManger.getInstance().setLoginCodeForTest(2);
        sdk.sdkLogin();
        await(() -> listener.has("logout"));
        assertEquals(null, listener.token);
    }

    @Test
    public void payCodesZeroOneAndTwo() throws Exception {
        startServer(APP_KEY, LEIDIAN);
        initAndLogin();
        // With the default charge code 1 the payment reports -50 "not paid". The price goes to
        // LdSdkManger in cents: 6.5 becomes 650.
        sdk.sdkPay(PayTest.payParams(), true);
        await(() -> listener.has("result -50 not paid"));
        assertTrue(logged("LdSdkManger", " 650 code=1"));

        // Charge code 2 is a cancelled payment, which reports result 60.
        LdSdkManger.getInstance().setChargeCodeForTest(2);
        sdk.sdkPay(PayTest.payParams(), true);
        await(() -> listener.has("result 60 cancelled"));

        LdSdkManger.getInstance().setChargeCodeForTest(0);
        PayParams params = PayTest.payParams();
        // The float 2.35 is slightly below 2.35, yet the log shows 235 rather than 234, so the
        // cents conversion does not simply truncate.
        params.setPrice(2.35f);
        sdk.sdkPay(params, true);
        // Charge code 0 pays; the order is then checked with the server through us.pay.checkPay.
        await(() -> listener.has("pay "));
        assertTrue(logged("LdSdkManger", " 235 code=0"));
        await(() -> server.services().contains("us.pay.checkPay"));
    }

    @Test
    public void roleDataEntersTheGame() throws Exception {
        startServer(APP_KEY, LEIDIAN);
        initAndLogin();
        sdk.sdkSubmit(BuiltInChannelJobsTest.roleData());
        settle();
        // enterGame receives the sdkUserID, serverID 1, roleID r1, roleLevel 10 and payLevel 3.
        assertTrue(logged("LdSdkManger", "enterGame " + listener.token.getSdkUserID() + " 1 r1 10 3"));
    }

    @Test
    public void exitStateZeroReleasesAndExits() throws Exception {
        startServer(APP_KEY, LEIDIAN);
        initSdk();
        // Exit is asked without any login; the negative button keeps the game, and the positive
        // button exits and releases LdSdkManger.
        sdk.sdkExit();
        AlertDialog stay = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        stay.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(listener.has("exit"));

        sdk.sdkExit();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(listener.has("exit"));
        assertTrue(logged("LdSdkManger", "DoRelease"));
    }

    @Test
    public void floatViewFollowsPauseResumeAndDestroy() throws Exception {
        startServer(APP_KEY, LEIDIAN);
        initSdk();
        // Pause hides the float view and resume shows it again. Destroy releases LdSdkManger at
        // once, so no settle is needed before that check.
        sdk.sdkonPause();
        settle();
        assertTrue(logged("LdSdkManger", "hideFlowView"));
        sdk.sdkonResume();
        settle();
        assertTrue(logged("LdSdkManger", "showFloatView"));
        sdk.sdkonDestroy();
        assertTrue(logged("LdSdkManger", "DoRelease"));
    }
}
