/*
 * Checks that a purchase or a resume reaches the attribution library picked by the channel_name
 * meta-data, by matching the log lines those libraries print. Each test fills the meta-data first.
 * Two tests then run the SDK's own init, login, pay or resume, while the baidu case calls
 * UploadInfoManager.pay directly with the application context.
 */
package com.belnotec.yegameSdk;

import static org.junit.Assert.assertTrue;

import com.belnotec.yegameSdk.yegame.impl.UploadInfoManager;
import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.sdk.ChannelSDK;

import org.junit.Test;

/** Reports for the ad channel named by meta-data channel_name. */
public class UploadInfoManagerTest extends SdkTestBase {
    @Test
    public void paidOrderIsReportedToGdtInCentsAndToTheBackend() throws Exception {
        metaData().putBoolean("mergeswitch", false);
        metaData().putString("channel_name", "gdt");
        initAndLogin();
        // Without this, ChannelSDK.wdPay answers onResult(PAY_FAILED) instead of onPayResult, so
        // there would be no paid order to report.
        ChannelSDK.getInstance().setPaidForTest(true);
        sdk.sdkPay(PayTest.payParams(), true);
        await(() -> listener.has("pay"));
        assertTrue(logged("ActionUtils", "onPurchase PURCHASE 60 gems p1 1 platform CNY 650 true"));
        assertTrue(logged("UploadEventService", "pay_order_id=game-order-1"));
        assertTrue(logged("UploadEventService", "upload_event=upload_pay"));
    }

    @Test
    public void baiduGetsThePurchaseInCents() throws Exception {
        metaData().putString("channel_name", "baidu");
        PayParams params = PayTest.payParams();
        // 2.35f is stored just under 2.35, so the expected 235 holds only if the amount is rounded
        // to cents rather than truncated.
        params.setPrice(2.35f);
        UploadInfoManager.getInstance().pay(params, app());
        assertTrue(logged("BaiduAction", "logAction PURCHASE {\"purchase_money\":235}"));
    }

    @Test
    public void resumeReachesTheChannelsTracker() throws Exception {
        metaData().putBoolean("mergeswitch", false);
        metaData().putString("channel_name", "juliang");
        initSdk();
        sdk.sdkonResume();
        settle();
        assertTrue(logged("AppLog", "onResume"));
    }
}
