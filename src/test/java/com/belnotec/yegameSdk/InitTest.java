package com.belnotec.yegameSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnotec.yegameSdk.yegame.chinaSDK;

import org.junit.Test;

public class InitTest extends SdkTestBase {
    @Test
    public void localInitReachesOnInitOnTheBuiltInChannel() throws Exception {
        metaData().putBoolean("mergeswitch", false);
        initSdk();
        assertEquals("[init]", listener.events.toString());
        assertEquals(2, chinaSDK.getInstance().getSdkChannelID());
        assertTrue(logged("ChannelSDK", "wdInital " + APP_ID + " " + APP_KEY));
    }
}
