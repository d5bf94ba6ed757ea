/*
 * Base class for every SDK test, run under Robolectric. Before each test it nulls the static
 * instance fields of the SDK singletons so getInstance builds fresh objects. It also offers access
 * to the mutable manifest meta-data, a local SdkServer, and init and login helpers that wait for
 * the game listener. Work posted to the main thread runs only while await or settle drives the
 * main looper; after each test the server is stopped and the SDK log is re-enabled.
 */
package com.belnotec.yegameSdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.belnotec.yegameSdk.yegame.verify.SDKToken;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import sdkserver.SdkServer;

/** Fresh singletons, a recording game listener and a few waits for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    /**
     * APP_KEY must match the key the server signs with; InitTest shows that another key fails init
     * with -10.
     */
    static final String APP_ID = "1001";
    static final String APP_KEY = "yesdkappkey1001";
    static final String GAME_URL = "http://game.example/h5/index.html";
    /**
     * Classes holding a static instance of themselves, nulled before each test so no state carries
     * over.
     */
    private static final String[] SINGLETONS = {
            "com.belnotec.yegameSdk.BelnoTecSDK", "com.belnotec.yegameSdk.yegame.chinaSDK",
            "com.belnotec.yegameSdk.yegame.plugin.plgUser", "com.belnotec.yegameSdk.yegame.plugin.plgPay",
            "com.belnotec.yegameSdk.yegame.impl.Channel_gameSDK", "com.belnotec.yegameSdk.yegame.impl.UploadInfoManager",
            "com.cynoren.channel.leidian.LDsdkSDK", "com.sdk.ChannelSDK", "com.sdk.inner.platform.ControlCenter",
            "com.sdk.inner.maneger.AgreementManager", "com.ld.sdk.LdSdkManger"};

    protected final Recorder listener = new Recorder();
    protected final BelnoTecSDK sdk = BelnoTecSDK.getInstance();
    protected SdkServer server;

    @Before
    public void resetSingletons() throws Exception {
        // Setting the showlog system property prints Android log output to standard out.
        if (System.getProperty("showlog") != null) ShadowLog.stream = System.out;
        for (String name : SINGLETONS) {
            Class<?> c = Class.forName(name);
            for (Field f : c.getDeclaredFields()) {
                // Only static fields typed as the class itself, the singleton slot, are cleared;
                // other statics keep their values.
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    @After
    public void stopServer() throws Exception {
        // Log's static destroyed flag stops SDK logging, as after ApplicationTest's onTerminate;
        // clearing it lets later log checks see output again.
        Field destroyed = com.belnotec.yegameSdk.yegame.log.Log.class.getDeclaredField("destroyed");
        destroyed.setAccessible(true);
        destroyed.set(null, false);
        if (server != null) server.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The manifest meta-data as the SDK reads it. */
    protected static Bundle metaData() throws Exception {
        // Robolectric's own meta-data bundle, so values put into it here are what the SDK reads
        // later in the same test.
        return shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).applicationInfo.metaData;
    }

    protected static Activity gameActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts the SDK server stand-in as a native game's server answers (no game URL) and points the SDK at it. */
    protected void startServer(String appKey, int sdkChannelId) throws Exception {
        // An empty game URL makes the server answer as it would for a native game.
        startServer(appKey, sdkChannelId, "");
    }

    protected void startServer(String appKey, int sdkChannelId, String gameUrl) throws Exception {
        // Port 0 lets the server take a free port, and its URL is written to YESDK_SERVER_URL for
        // the SDK to use.
        server = SdkServer.start(0, APP_ID, appKey, sdkChannelId, gameUrl);
        metaData().putString("YESDK_SERVER_URL", server.url());
    }

    /** sdkInit on a game Activity, as a native game calls it, then waits for the channel. */
    protected Activity initSdk() {
        Activity activity = gameActivity();
        sdk.setSdkListener(listener);
        sdk.sdkInit(activity, true, APP_ID, APP_KEY);
        // Waits for the first event, which is either init or a failure result.
        await(() -> !listener.events.isEmpty());
        return activity;
    }

    protected Activity initAndLogin() {
        Activity activity = initSdk();
        sdk.sdkLogin();
        await(() -> listener.token != null);
        return activity;
    }

    /** Runs the main looper (its clock too) until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void settle() {
        // Runs the main looper through one virtual second without waiting for background threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the action with System.exit refused; true when the action tried to exit. */
    @SuppressWarnings("removal")
    protected static boolean triesToExit(Runnable action) {
        // The replacement manager allows every permission, but checkExit throws, so System.exit
        // becomes a SecurityException. The previous manager is restored in finally, whatever the
        // action did.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            return false;
        } catch (SecurityException e) {
            return true;
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /**
     * The tag must match exactly while the text only has to be contained in the message; entries
     * with a null message are skipped.
     */
    protected static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals(tag) && item.msg != null && item.msg.contains(text)) return true;
        }
        return false;
    }

    /** The game's listener: each callback is kept in order. */
    protected static class Recorder implements BelnoTecListener {
        /**
         * Callbacks can arrive from background threads, as InitTest shows, so the list is
         * synchronized; has() locks it while iterating, as Collections.synchronizedList requires.
         */
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        /**
         * Volatile so that await on the test thread sees a token set on another thread.
         */
        volatile SDKToken token;

        @Override
        public void onResult(int code, String msg) {
            events.add("result " + code + " " + msg);
        }

        @Override
        public void onLoginResult(SDKToken token) {
            // Only login sets the token; logout keeps it.
            this.token = token;
            events.add("login " + token);
        }

        @Override
        public void onLogout() {
            events.add("logout");
        }

        @Override
        public void onInit() {
            events.add("init");
        }

        @Override
        public void onPayResult(String orderID) {
            events.add("pay " + orderID);
        }

        @Override
        public void onExit() {
            events.add("exit");
        }

        /**
         * True when any event starts with the prefix, so "result -40" matches whatever message
         * follows the code.
         */
        boolean has(String prefix) {
            synchronized (events) {
                for (String e : events) if (e.startsWith(prefix)) return true;
            }
            return false;
        }
    }
}
