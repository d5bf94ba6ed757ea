/*
 * Tests how chinaApplication starts up: which proxy it loads from meta-data, which lifecycle calls
 * it forwards, and whether it runs the OAID lookup. It also checks how showUserAgrement is routed
 * to the current proxy. chinaApplication.listener is static, so each test either reads it after
 * startApplication or sets it directly before showing the agreement. Agreement answers go into the
 * shared answers list in the order they arrive, so one string comparison checks both how many
 * answers came and their order.
 */
package com.belnotec.yegameSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;

import com.belnotec.yegameSdk.yegame.SDKTools;
import com.belnotec.yegameSdk.yegame.ZW2UserAgrementCallback;
import com.belnotec.yegameSdk.yegame.chinaApplication;
import com.belnotec.yegameSdk.yegame.impl.GameApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** chinaApplication, the proxy applications and the user agreement. */
public class ApplicationTest extends SdkTestBase {
    /**
     * Agreement answers in arrival order; comparing its toString checks both count and order in
     * one assertion.
     */
    private final List<String> answers = new ArrayList<>();
    private final ZW2UserAgrementCallback agreement = new ZW2UserAgrementCallback() {
        @Override
        public void onAgree() {
            answers.add("agree");
        }

        @Override
        public void onDisAgree() {
            answers.add("disagree");
        }
    };

    /**
     * Builds a fresh chinaApplication on the test application's base context and calls
     * attachBaseContext before onCreate, the order the platform uses. This reruns proxy loading,
     * so meta-data put just before the call takes effect. Each call overwrites the static
     * chinaApplication.listener.
     */
    private static chinaApplication startApplication() {
        chinaApplication application = new chinaApplication();
        application.attachBaseContext(app().getBaseContext());
        application.onCreate();
        return application;
    }

    @Test
    public void shippedManifestLoadsTheBuiltInProxy() {
        assertTrue(app() instanceof chinaApplication);
        assertTrue(chinaApplication.listener instanceof GameApplication);
    }

    @Test
    public void proxyGetsAttachCreateAndConfigurationAndOaidIsLookedUp() throws Exception {
        // Names the proxy class chinaApplication should instantiate; RecordingProxy records each
        // forwarded call.
        metaData().putString("APPLICATION_PROXY_NAME", RecordingProxy.class.getName());
        // Clears earlier log lines so the MdidSdkHelper check only sees output from this start.
        ShadowLog.clear();
        chinaApplication application = startApplication();
        application.onConfigurationChanged(new Configuration());
        // The order attach, create, configuration shows each call is forwarded once, in platform
        // order.
        assertEquals("[attach, create, configuration]", ((RecordingProxy) chinaApplication.listener).calls.toString());
        assertTrue(logged("MdidSdkHelper", "InitSdk"));
    }

    @Test
    public void oaidNotInitSkipsTheLookupAndUnknownProxyLeavesNone() throws Exception {
        // OAID_NOT_INIT set to "1" skips the OAID lookup, so no InitSdk line is logged.
        metaData().putString("OAID_NOT_INIT", "1");
        // A class name that cannot be loaded leaves listener null instead of failing the start.
        metaData().putString("APPLICATION_PROXY_NAME", "no.such.Proxy");
        ShadowLog.clear();
        startApplication();
        assertNull(chinaApplication.listener);
        assertFalse(logged("MdidSdkHelper", "InitSdk"));
        // With the proxy key removed altogether, no proxy is loaded either.
        metaData().remove("APPLICATION_PROXY_NAME");
        startApplication();
        assertNull(chinaApplication.listener);
    }

    @Test
    public void terminateEndsTheSdkLog() {
        chinaApplication application = startApplication();
        // After onTerminate the SDK log stops writing getXmlTagWithKey lines;
        // SdkTestBase.stopServer clears Log.destroyed so later tests log again.
        application.onTerminate();
        ShadowLog.clear();
        SDKTools.getMetaData(app(), "LOG_DEBUG");
        assertFalse(logged("ZWMergesdk", "getXmlTagWithKey"));
    }

    @Test
    public void builtInProxyInitsBaiduAndUcFromMetaData() throws Exception {
        // The built-in proxy reads these keys; its BaiduAction line joins id and key with a space,
        // e.g. "12345 bdkey".
        metaData().putString("baidu_actionId", "12345");
        metaData().putString("baidu_actionkey", "bdkey");
        metaData().putString("uc_appid", "uc1");
        metaData().putString("uc_appname", "game");
        startApplication();
        assertTrue(logged("BaiduAction", "init"));
        assertTrue(logged("BaiduAction", "12345 bdkey"));
        assertTrue(logged("GismSDK", "init"));
    }

    @Test
    public void builtInAgreementIsShownOnceAndBothAnswersReachTheGame() {
        Activity activity = gameActivity();
        // First show under the built-in proxy opens a dialog; after its positive button, a second
        // show opens none.
        sdk.showUserAgrement(activity, agreement);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        ShadowAlertDialog.reset();
        sdk.showUserAgrement(activity, agreement);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With a new GameApplication the dialog appears again, and its negative button reports
        // disagree.
        chinaApplication.listener = new GameApplication();
        sdk.showUserAgrement(activity, agreement);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals("[agree, disagree]", answers.toString());
    }

    @Test
    public void leiDianProxyAsksTheEmpowerCheckAndNoProxyAgrees() {
        // The LeiDian proxy hands the question to LdSdkManger.checkUserEmpower; with no proxy at
        // all the callback is told agree straight away.
        chinaApplication.listener = new com.cynoren.channel.leidian.GameApplication();
        sdk.showUserAgrement(gameActivity(), agreement);
        assertTrue(logged("LdSdkManger", "checkUserEmpower"));
        chinaApplication.listener = null;
        sdk.showUserAgrement(gameActivity(), agreement);
        assertEquals("[agree, agree]", answers.toString());
    }
}
