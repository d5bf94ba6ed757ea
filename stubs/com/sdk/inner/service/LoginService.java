// Stand-in for the maker's channel SDK network service (not available here): logs and keeps the price.
package com.sdk.inner.service;

import android.util.Log;

public class LoginService {
    public float checkpayUploadV2(float price, String orderId, String roleId, String serverId) {
        Log.d("LoginService", "checkpayUploadV2 " + price + " " + orderId + " " + roleId + " " + serverId);
        return price;
    }
}
