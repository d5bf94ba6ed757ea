/*
 * Tests payment on the built-in channel against the SdkServer. The order is created on the server
 * first with cp.pay.create, then paid through ChannelSDK, then checked on the server with
 * us.pay.checkPay. Both sdkPay and sdkOrder are covered, the latter including the case where init
 * has failed.
 */
package com.belnotec.yegameSdk;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnotec.yegameSdk.yegame.param.OrderParams;
import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.sdk.ChannelSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class PayTest extends SdkTestBase {
    /**
     * Payment parameters shared with LeiDianChannelTest; the channel logs price and product id,
     * e.g. "wdPay 6.5 p1".
     */
    static PayParams payParams() {
        PayParams params = new PayParams();
        params.setProductID("p1");
        params.setProductName("60 gems");
        params.setPrice(6.5f);
        params.setBuyNum(1);
        params.setRoleID("r1");
        params.setRoleName("hero");
        params.setServerID("s1");
        params.setServerName("server 1");
        params.setOrderID("game-order-1");
        return params;
    }

    @Test
    public void unpaidOrderReportsMinus50() throws Exception {
        startServer(APP_KEY, 2);
        initAndLogin();
        sdk.sdkPay(payParams(), true);
        // By default ChannelSDK reports the payment unpaid, giving -50 after the server has
        // created the order.
        await(() -> listener.has("result -50"));
        assertTrue(server.services().contains("cp.pay.create"));
        assertTrue(logged("ChannelSDK", "wdPay 6.5 p1"));
    }

    @Test
    public void paidOrderReachesTheGameAndTheServer() throws Exception {
        startServer(APP_KEY, 2);
        initAndLogin();
        // Makes ChannelSDK report the payment as paid.
        ChannelSDK.getInstance().setPaidForTest(true);
        sdk.sdkPay(payParams(), true);
        await(() -> listener.has("pay "));
        await(() -> server.services().contains("us.pay.checkPay"));
        // The last event reads "pay <orderID>"; substring(4) drops the "pay " prefix.
        String orderId = listener.events.get(listener.events.size() - 1).substring(4);
        // The server's order id is 18 digits long, and the channel receives that same id.
        assertTrue(orderId.matches("\\d{18}"));
        assertTrue(logged("ChannelSDK", "wdPay 6.5 p1 " + orderId));
    }

    @Test
    public void orderReturnsTheServersOrderId() throws Exception {
        startServer(APP_KEY, 2);
        initSdk();
        assertTrue(sdk.sdkOrder(new OrderParams()).matches("\\d{18}"));
        assertTrue(server.services().contains("cp.pay.create"));
    }

    @Test
    public void orderBeforeASuccessfulInitAsksToRetry() throws Exception {
        startServer("another-key", 2);
        initSdk();
        // After init has failed, sdkOrder returns null and shows a retry dialog without calling
        // the server.
        assertNull(sdk.sdkOrder(new OrderParams()));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(server.services().isEmpty());
    }
}
