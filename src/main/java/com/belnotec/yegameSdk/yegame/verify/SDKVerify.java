/*
 * Builds signed form requests to the SDK server and posts them, covering channel info, login
 * verification, role data submission, order creation and payment checks; it then parses the login
 * and order replies. Every request follows the same path: device fields from the chinaSDK
 * singleton go into an extension JSON object. The signature is the lower-case MD5 of service,
 * appID, usually channelID, and extension, joined without separators and followed by the app key.
 * The parameter map then goes through HttpUtils.httpPost to authUrl(), and the signed values must
 * match the posted map entries, so edit them together. Failures are caught in each method and
 * become null, an empty token or a failure string.
 */
package com.belnotec.yegameSdk.yegame.verify;

import android.os.Build;
import android.text.TextUtils;

import com.belnotec.yegameSdk.yegame.SDKTools;
import com.belnotec.yegameSdk.yegame.chinaSDK;
import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.belnotec.yegameSdk.yegame.param.OrderParams;
import com.belnotec.yegameSdk.yegame.param.UserExtraData;
import com.belnotec.yegameSdk.yegame.utils.EncryptUtils;
import com.belnotec.yegameSdk.yegame.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKVerify {

    /**
     * Service name sent with role data submissions and mixed into their signature.
     */
    private static final String EXTRA_DATA_SERVICE = "us.info.user";

    private static String userID = "";
    private static final String ORDER_SERVICE = "cp.pay.create"; //渠道下单
    private static final String LOGIN_SERVICE = "us.login.check";//第三方登录
    private static final String LOGIN_CHANNEL_SERVICE = "us.login.channel"; // 渠道登录
    private static final String CHECKPAY_SERVICE = "us.pay.checkPay";//回调充值
    private static final String CHANNEL_INFO_URL = "us.info.channel";//获取渠道信息

    private static final String AUTH_URL = "https://us.sdkserver.example/";//获取token服务地址
    private static final String SERVER_URL_KEY = "YESDK_SERVER_URL";//meta-data that replaces AUTH_URL when set

    /**
     * Looks up the endpoint on every call, so a YESDK_SERVER_URL meta-data value overrides
     * AUTH_URL without rebuilding; a missing or empty value falls back to AUTH_URL.
     */
    private static String authUrl() {
        String url = SDKTools.getMetaData(chinaSDK.getInstance().getContext(), SERVER_URL_KEY);
        return TextUtils.isEmpty(url) ? AUTH_URL : url;
    }


    /**
     * Asks the server for channel configuration and returns the raw response body, or null when
     * building or posting the request throws. Unlike the login calls, it always uses the merge
     * channel as channelID and sends no sdkChannelID.
     */
    public static String channelInfo() {
        String apiResult = null;
        try {
            JSONObject extension = new JSONObject();
            // Each device field is read from the singleton at call time; a null field is left out
            // of extension, since JSONObject.put with a null value removes the key.
            extension.put("udid", chinaSDK.getInstance().getUUID());
            extension.put("pkg", chinaSDK.getInstance().packageName);
            extension.put("imei", chinaSDK.getInstance().imei);
            extension.put("oaid",chinaSDK.getInstance().oaid);
            extension.put("mac",chinaSDK.getInstance().mac);
            LogUtil.d("channelInfo udid = "+chinaSDK.getInstance().getUUID());

            Map<String, String> infoParams = new HashMap<String, String>();
            infoParams.put("service", CHANNEL_INFO_URL);
            infoParams.put("appID", chinaSDK.getInstance().getMergeAppId());
            infoParams.put("channelID", chinaSDK.getInstance().getMergeChannel() + "");
            infoParams.put("extension", extension.toString());
            infoParams.put("sdkVersionCode", chinaSDK.getInstance().getSDKVersionCode());
            infoParams.put("channelrealid", chinaSDK.getInstance().mChannel_real_appid);
            // Sent as 1 when emulatorNotAccess is set, otherwise 0; this value, sdkVersionCode and
            // channelrealid are posted but left out of the signature.
            infoParams.put("emulator",  chinaSDK.getInstance().emulatorNotAccess ?"1":"0");

            LogUtil.d("123123:" + extension.toString() + "'''" + chinaSDK.getInstance().getSDKVersionCode());
            StringBuilder infoSB = new StringBuilder();
            // The signature input looks like
            // service=us.info.channelappID=100channelID=7extension={...} followed by the app key.
            // The pairs have no separators, and extension is the same JSON text that is posted, so
            // the object must not change between the two uses.
            infoSB.append("service=").append(CHANNEL_INFO_URL)
                    .append("appID=").append(chinaSDK.getInstance().getMergeAppId() + "")
                    .append("channelID=").append(chinaSDK.getInstance().getMergeChannel())
                    .append("extension=").append(extension)
                    .append(chinaSDK.getInstance().getMergeAppKey());

            // The digest is lower-cased so the signature is lower-case hex whatever case
            // EncryptUtils.md5 returns.
            String sign = EncryptUtils.md5(infoSB.toString()).toLowerCase();
            infoParams.put("sign", sign);

            LogUtil.e("appId:" + chinaSDK.getInstance().getMergeAppId());
            LogUtil.e("infoParams:" + infoParams);
            // The reply body is returned unparsed, so the caller must read its state and data
            // objects.
            apiResult = HttpUtils.httpPost(authUrl(), infoParams);
        } catch (Exception e) {
            e.printStackTrace();
            apiResult = null;
        }
        return apiResult;
    }


    /**
     * Verifies a third-party login. loginData must be JSON object text; it becomes the extension
     * after the device fields are added, and put replaces any keys it already has. The reply goes
     * through parseAuthResult, and a non-JSON loginData or a failed request yields a default
     * SDKToken.
     */
    public static SDKToken auth(String loginData) {
        SDKToken token;
        try {

            JSONObject extension = new JSONObject(loginData);
            extension.put("udid", chinaSDK.getInstance().getUUID());
            extension.put("pkg", chinaSDK.getInstance().packageName);
            extension.put("imei", chinaSDK.getInstance().imei);
            extension.put("oaid",chinaSDK.getInstance().oaid);
            extension.put("mac",chinaSDK.getInstance().mac);
            Map<String, String> authParams = new HashMap<String, String>();
            authParams.put("service", LOGIN_SERVICE);
            authParams.put("appID", chinaSDK.getInstance().getMergeAppId());
            // When the SDK channel ID is 2, the two channel IDs trade places. For example,
            // sdkChannelID 2 with merge channel 15 sends channelID=2 and sdkChannelID=15, while
            // sdkChannelID 3 sends channelID=15 and sdkChannelID=3.
            if(chinaSDK.getInstance().getSdkChannelID() == 2){
                authParams.put("channelID", chinaSDK.getInstance().getSdkChannelID() + "");
                authParams.put("sdkChannelID", chinaSDK.getInstance().getMergeChannel() + "");
            }else {
                authParams.put("channelID", chinaSDK.getInstance().getMergeChannel() + "");
                authParams.put("sdkChannelID", chinaSDK.getInstance().getSdkChannelID() + "");
            }

            authParams.put("channelrealid", chinaSDK.getInstance().mChannel_real_appid);
            authParams.put("uuid", chinaSDK.getInstance().getUUID() + "");

            // The IMEI is sent twice, here from SDKTools.getImei1 and inside extension from the
            // singleton field, so the two come from different sources.
            authParams.put("imei", SDKTools.getImei1(chinaSDK.getInstance().getContext()) + "");
            authParams.put("model", Build.MODEL);
            authParams.put("manufacturer", Build.MANUFACTURER);

            authParams.put("extension", extension.toString());
            authParams.put("sdkVersionCode", chinaSDK.getInstance().getSDKVersionCode());

            StringBuilder authSB = new StringBuilder();
            // The signed channelID must follow the same branch as the channelID map entry above,
            // or the signature covers a different value from the one posted.
            if(chinaSDK.getInstance().getSdkChannelID() == 2) {
                authSB.append("service=").append(LOGIN_SERVICE)
                        .append("appID=").append(chinaSDK.getInstance().getMergeAppId() + "")
                        .append("channelID=").append(chinaSDK.getInstance().getSdkChannelID())
                        .append("extension=").append(extension)
                        .append(chinaSDK.getInstance().getMergeAppKey());
            }else {
                authSB.append("service=").append(LOGIN_SERVICE)
                        .append("appID=").append(chinaSDK.getInstance().getMergeAppId() + "")
                        .append("channelID=").append(chinaSDK.getInstance().getMergeChannel())
                        .append("extension=").append(extension)
                        .append(chinaSDK.getInstance().getMergeAppKey());
            }
            String sign = EncryptUtils.md5(authSB.toString()).toLowerCase();
            authParams.put("sign", sign);

            LogUtil.e("authParams:" + authParams);
            // Any exception from the post or the parse lands in the catch below and yields a
            // default SDKToken.
            String authResult = HttpUtils.httpPost(authUrl(), authParams);
            token = parseAuthResult(authResult);
        } catch (Exception e) {
            e.printStackTrace();
            token = new SDKToken();
        }
        return token;
    }


    /**
     * Same flow as auth but for channel login under the us.login.channel service. It sends no
     * top-level imei, and channelrealid is added last, which changes nothing because the map is
     * unordered.
     */
    public static SDKToken authGame(String loginData) {
        SDKToken token;
        try {

            JSONObject extension = new JSONObject(loginData);
            extension.put("udid", chinaSDK.getInstance().getUUID());
            extension.put("pkg", chinaSDK.getInstance().packageName);
            extension.put("imei", chinaSDK.getInstance().imei);
            extension.put("oaid", chinaSDK.getInstance().oaid);
            extension.put("mac", chinaSDK.getInstance().mac);

            Map<String, String> authParams = new HashMap<String, String>();
            authParams.put("service", LOGIN_CHANNEL_SERVICE);
            authParams.put("appID", chinaSDK.getInstance().getMergeAppId());
            if(chinaSDK.getInstance().getSdkChannelID() == 2){
                authParams.put("channelID", chinaSDK.getInstance().getSdkChannelID() + "");
                authParams.put("sdkChannelID", chinaSDK.getInstance().getMergeChannel() + "");
            }else {
                authParams.put("channelID", chinaSDK.getInstance().getMergeChannel() + "");
                authParams.put("sdkChannelID", chinaSDK.getInstance().getSdkChannelID() + "");
            }
            authParams.put("uuid", chinaSDK.getInstance().getUUID() + "");
            authParams.put("model", Build.MODEL);
            authParams.put("manufacturer", Build.MANUFACTURER);
            authParams.put("extension", extension.toString());
            authParams.put("sdkVersionCode", chinaSDK.getInstance().getSDKVersionCode());
            authParams.put("channelrealid", chinaSDK.getInstance().mChannel_real_appid);
            StringBuilder authSB = new StringBuilder();
            // Mirrors the channelID choice made for the map, so the signature matches what is
            // posted.
            if(chinaSDK.getInstance().getSdkChannelID() == 2) {
                authSB.append("service=").append(LOGIN_CHANNEL_SERVICE)
                        .append("appID=").append(chinaSDK.getInstance().getMergeAppId() + "")
                        .append("channelID=").append(chinaSDK.getInstance().getSdkChannelID())
                        .append("extension=").append(extension)
                        .append(chinaSDK.getInstance().getMergeAppKey());
            }else {
                authSB.append("service=").append(LOGIN_CHANNEL_SERVICE)
                        .append("appID=").append(chinaSDK.getInstance().getMergeAppId() + "")
                        .append("channelID=").append(chinaSDK.getInstance().getMergeChannel())
                        .append("extension=").append(extension)
                        .append(chinaSDK.getInstance().getMergeAppKey());
            }
            String sign = EncryptUtils.md5(authSB.toString()).toLowerCase();
            authParams.put("sign", sign);

            LogUtil.e("authParams:" + authParams);
            String authResult = HttpUtils.httpPost(authUrl(), authParams);
            token = parseAuthResult(authResult);
        } catch (Exception e) {
            e.printStackTrace();
            token = new SDKToken();
        }
        return token;
    }

    /**
     * Reports role data. The current user ID is stamped onto data before it is serialized, so it
     * appears in the extension. data.toString() must produce JSON object text; otherwise the
     * JSONException is caught and nothing is sent. The server reply is ignored.
     */
    public static void submitExtraData(UserExtraData data) {
        data.setUserID(chinaSDK.getInstance().getUserID());
        try {
            JSONObject extension = new JSONObject(data.toString());
            extension.put("udid", chinaSDK.getInstance().getUUID());
            extension.put("pkg", chinaSDK.getInstance().packageName);
            extension.put("imei", chinaSDK.getInstance().imei);
            extension.put("oaid",chinaSDK.getInstance().oaid);
            extension.put("mac",chinaSDK.getInstance().mac);

            Map<String, String> submitParams = new HashMap<String, String>();
            submitParams.put("service", EXTRA_DATA_SERVICE);
            submitParams.put("appID", chinaSDK.getInstance().getMergeAppId());
            // Same channel ID swap as in auth when the SDK channel ID is 2.
            if(chinaSDK.getInstance().getSdkChannelID() == 2){
                submitParams.put("channelID", chinaSDK.getInstance().getSdkChannelID() + "");
                submitParams.put("sdkChannelID", chinaSDK.getInstance().getMergeChannel() + "");
            }else {
                submitParams.put("channelID", chinaSDK.getInstance().getMergeChannel() + "");
                submitParams.put("sdkChannelID", chinaSDK.getInstance().getSdkChannelID() + "");
            }
            submitParams.put("channelrealid", chinaSDK.getInstance().mChannel_real_appid);
            submitParams.put("extension", extension.toString());
            StringBuilder submitSB = new StringBuilder();
            if(chinaSDK.getInstance().getSdkChannelID() == 2) {
                submitSB.append("service=").append(EXTRA_DATA_SERVICE)
                        .append("appID=").append(chinaSDK.getInstance().getMergeAppId() + "")
                        .append("channelID=").append(chinaSDK.getInstance().getSdkChannelID())
                        .append("extension=").append(extension)
                        .append(chinaSDK.getInstance().getMergeAppKey());
            }else {
                submitSB.append("service=").append(EXTRA_DATA_SERVICE)
                        .append("appID=").append(chinaSDK.getInstance().getMergeAppId() + "")
                        .append("channelID=").append(chinaSDK.getInstance().getMergeChannel())
                        .append("extension=").append(extension)
                        .append(chinaSDK.getInstance().getMergeAppKey());
            }
            String sign = EncryptUtils.md5(submitSB.toString()).toLowerCase();
            submitParams.put("sign", sign);

            LogUtil.e("submitParams:" + submitParams);
            HttpUtils.httpPost(authUrl(), submitParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates an order and returns the raw reply, or the fixed failure text when anything throws.
     * That text is not JSON, so parseOrderResult turns it into null like any other failure.
     */
    public static String order(OrderParams orderParams) {
        String orderResult;
        LogUtil.e("orderParams:" + orderParams);
        try {
            JSONObject extension = new JSONObject(orderParams.toString());
            extension.put("udid", chinaSDK.getInstance().getUUID());
            extension.put("pkg", chinaSDK.getInstance().packageName);
            extension.put("imei", chinaSDK.getInstance().imei);
            extension.put("oaid",chinaSDK.getInstance().oaid);
            extension.put("mac",chinaSDK.getInstance().mac);
            StringBuilder orderSB = new StringBuilder();
            // Order signatures leave out channelID entirely, e.g.
            // service=cp.pay.createappID=100extension={...} followed by the app key; h5type and
            // channelrealid are posted unsigned.
            orderSB.append("service=").append(ORDER_SERVICE)
                    .append("appID=").append(chinaSDK.getInstance().getMergeAppId() + "")
                    .append("extension=").append(extension.toString())
                    .append(chinaSDK.getInstance().getMergeAppKey());
            String sign = EncryptUtils.md5(orderSB.toString()).toLowerCase();

            Map<String, String> orderP = new HashMap<String, String>();
            orderP.put("service", ORDER_SERVICE);
            orderP.put("appID", chinaSDK.getInstance().getMergeAppId());
            orderP.put("extension", extension.toString());
            orderP.put("sign", sign);
            orderP.put("h5type", orderParams.getIsH5game());
            orderP.put("channelrealid", chinaSDK.getInstance().mChannel_real_appid);

            orderResult = HttpUtils.httpPost(authUrl(), orderP);
        } catch (Exception e) {
            e.printStackTrace();
            orderResult = "下单失败..";
        }
        return orderResult;
    }

    /**
     * Asks the server to check payment for one order. The orderID string goes into the extension,
     * which carries no udid here.
     */
    public static void payNotify(String orderParams) {
        try {
            JSONObject extension = new JSONObject();
            extension.put("orderID", orderParams);
            extension.put("pkg", chinaSDK.getInstance().packageName);
            extension.put("imei", chinaSDK.getInstance().imei);
            extension.put("oaid",chinaSDK.getInstance().oaid);
            extension.put("mac",chinaSDK.getInstance().mac);
            StringBuilder payNotifySB = new StringBuilder();
            Map<String, String> payNotifyParams = new HashMap<String, String>();
            payNotifyParams.put("service", CHECKPAY_SERVICE);
            payNotifyParams.put("appID", chinaSDK.getInstance().getMergeAppId());
            // Payment checks always use the merge channel as channelID, with no sdkChannelID swap.
            payNotifyParams.put("channelID", chinaSDK.getInstance().getMergeChannel() + "");
            payNotifyParams.put("extension", extension.toString());
            payNotifyParams.put("channelrealid", chinaSDK.getInstance().mChannel_real_appid);
            payNotifySB.append("service=").append(CHECKPAY_SERVICE)
                    .append("appID=").append(chinaSDK.getInstance().getMergeAppId() + "")
                    .append("channelID=").append(chinaSDK.getInstance().getMergeChannel())
                    .append("extension=").append(extension)
                    .append(chinaSDK.getInstance().getMergeAppKey());
            String sign = EncryptUtils.md5(payNotifySB.toString()).toLowerCase();
            payNotifyParams.put("sign", sign);

            LogUtil.e("payNotifyParams:" + payNotifyParams);
            // The reply is discarded and exceptions are printed and swallowed, so callers learn
            // nothing of a failure.
            HttpUtils.httpPost(authUrl(), payNotifyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a login reply into an SDKToken. Only a state.code equal to 1 counts as success, since
     * a missing code reads as 0, and a failed token keeps the server message or the default text.
     * On success every data field has a default: userID and sdkUserID become "0", while the names,
     * token and extension become empty when absent. Null, empty or malformed replies give a
     * default SDKToken.
     */
    private static SDKToken parseAuthResult(String result) {
        SDKToken token;
        if (result != null && !TextUtils.isEmpty(result)) {
            try {
                JSONObject obj = new JSONObject(result);
                JSONObject state = obj.optJSONObject("state");
                int code = state.optInt("code", 0);
                if (code != 1) {
                    String msg = state.optString("msg", "验证异常");
                    LogUtil.e("auth failed. state = " + code + "; msg = " + msg);
                    token = new SDKToken(msg);
                } else {
                    JSONObject data = obj.optJSONObject("data");
                    String userID = data.optString("userID", "0");
                    String username = data.optString("username", "");
                    String sdkUserID = data.optString("sdkUserID", "0");
                    String sdkUsername = data.optString("sdkUserName", "");
                    String userToken = data.optString("token", "");
                    String extension = data.optString("extension", "");
                    token = new SDKToken(userID, sdkUserID, username, sdkUsername, userToken, extension);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                token = new SDKToken();
            }
        } else {
            token = new SDKToken();
        }
        return token;
    }

    /**
     * Extracts the orderID from an order reply. It returns null for null, empty or unparsable
     * input and for any state.code other than 1; a success reply without an orderID gives the
     * empty string from optString.
     */
    public static String parseOrderResult(String orderResult) {
        String result;
        if (orderResult != null && !TextUtils.isEmpty(orderResult)) {
            try {
                JSONObject obj = new JSONObject(orderResult);
                JSONObject state = obj.optJSONObject("state");
                int code = state.optInt("code", 0);
                if (code != 1) {
                    String msg = state.optString("msg", "获取订单失败");
                    LogUtil.e("order failed. state = " + code + "; msg = " + msg);
                    result = null;
                } else {
                    JSONObject data = obj.optJSONObject("data");
                    result = data.optString("orderID");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                result = null;
            }
        } else {
            result = null;
        }
        return result;
    }


}
