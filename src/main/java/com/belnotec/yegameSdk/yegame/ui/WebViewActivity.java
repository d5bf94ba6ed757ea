/*
 * Hosts a web game in a full-screen WebView and links it to BelnoTecSDK in both directions. Once
 * runtime permissions are held, init registers a listener and initializes the SDK. Its onInit
 * callback reads gameUrl from the channel info JSON and loads that page. The page calls native
 * code through JSInterface, exposed as "yesdk". SDK results go back to the page as injected
 * javascript: URLs that call page functions such as zwjhLoginCallback. Lifecycle events and the
 * back key are forwarded to the SDK, and the SDK's exit callback ends the whole process.
 */
package com.belnotec.yegameSdk.yegame.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.belnotec.bggameSdk.R;
import com.belnotec.yegameSdk.BelnoTecListener;
import com.belnotec.yegameSdk.BelnoTecSDK;
import com.belnotec.yegameSdk.yegame.SDKTools;
import com.belnotec.yegameSdk.yegame.chinaSDK;
import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.belnotec.yegameSdk.yegame.param.PayParams;
import com.belnotec.yegameSdk.yegame.param.UserExtraData;
import com.belnotec.yegameSdk.yegame.verify.SDKToken;
import com.sdk.inner.platform.ControlCenter;
import com.sdk.inner.platform.ControlUI;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends Activity {
    private final BelnoTecSDK sdk = BelnoTecSDK.getInstance();
    private YEWebview mWebView;
    /**
     * Game page address, null until onInit parses it. It decides which links stay in the WebView
     * and is reloaded on logout.
     */
    private String mUrl;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which comes a few lines below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //set full screen
        mWebView = new YEWebview(this);
        LinearLayout.LayoutParams linParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);//正常显示
        mWebView.setLayoutParams(linParams);
        setContentView(mWebView);
        webViewSetting();
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the game's own site stays in the WebView with the yesdk bridge; other sites open in the browser.
                Uri uri = Uri.parse(url);
                // While mUrl is still null, before onInit, every link goes to an outside app. Both
                // branches return true, so the WebView never navigates on its own; same-host pages
                // are loaded explicitly.
                if (mUrl != null && TextUtils.equals(uri.getHost(), Uri.parse(mUrl).getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        mWebView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        mWebView.setBackgroundResource(R.drawable.webview_bg);
        // No page has loaded yet at this point, because loading only starts from the onInit
        // callback. The first game page therefore already sees window.yesdk.
        mWebView.addJavascriptInterface(new JSInterface(), "yesdk");
        // The SDK only starts once permissions are held. Otherwise the answer arrives in
        // onRequestPermissionsResult, which either calls init or closes the activity.
        if(SDKTools.isPermission(this)){
            init();
        }else{
            SDKTools.checkPermission(WebViewActivity.this);
        }
    }

    private void webViewSetting() {
        // The Safe Browsing setter exists only from API 26, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWebView.getSettings().setSafeBrowsingEnabled(false);
        }

        WebSettings webSettings = mWebView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //html中的viewport meta标签
        webSettings.setUseWideViewPort(true);
        //adjust content to fit the screen of device
        webSettings.setLoadWithOverviewMode(true);
        // zoom via gestures, without the on-screen zoom controls
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //设置支持多窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // 允许第三方cookie
        CookieManager.getInstance().setAcceptCookie(true);
        // The per-WebView third-party cookie setting exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);
        mWebView.setVerticalScrollbarOverlay(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.i("onRequestPermissionsResult");
        switch (requestCode) {
            case SDKTools.PERMISSION_REQUEST_CODE:
                boolean granted = true;
                // One denied permission fails the whole request. With empty arrays the loop never
                // runs, so granted stays true and init is called.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                }
                if (granted) {
                    init();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }  super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void init() {
        // Registered before sdkInit is called, so the listener is already in place for whatever
        // callbacks initialization produces.
        BelnoTecSDK.getInstance().setSdkListener(new BelnoTecListener() {
            @Override
            public void onResult(final int code, String s) {
                LogUtil.i(code+"==========");
                // WebView must be driven from the UI thread, so each callback posts its WebView
                // work through sdkRunOnMainThread.
                sdk.sdkRunOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Calls the page's global zwjhResult with the code as a quoted string; for
                        // example, code 0 runs zwjhResult('0').
                        mWebView.loadUrl("javascript:zwjhResult('" + code + "')");
                    }
                });
            }

            @Override
            public void onLoginResult(SDKToken sdkToken) {
                // Wraps the token text in the state/data envelope the page expects; the key
                // renaming is done in buildLoginResult.
                final String result = buildLoginResult(sdkToken.toString());
                Log.d("MergeSDK", "onLoginResult:" + result);
                sdk.sdkRunOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The JSON sits inside single quotes, so the page receives it as a string
                        // and must parse it itself.
                        mWebView.loadUrl("javascript:zwjhLoginCallback('" + result + "')");
                    }
                });
            }

            @Override
            public void onInit() {
                try {
                    // Only state.code == 1 counts as success. In that case data.extension.gameUrl
                    // becomes mUrl and is loaded; an empty gameUrl leaves the WebView with no
                    // page.
                    JSONObject json = new JSONObject(chinaSDK.getInstance().getChannelInfo());
                    JSONObject state = json.optJSONObject("state");
                    int code = state.optInt("code",0);
                    if(code==1){
                        JSONObject data = json.optJSONObject("data");
                        JSONObject extension = data.optJSONObject("extension");
                        mUrl = extension.optString("gameUrl");
                        LogUtil.i(mUrl+"=========");
                        if(!TextUtils.isEmpty(mUrl)){
                            sdk.sdkRunOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    mWebView.loadUrl(mUrl);
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    // A malformed channel info string lands here, and no page is loaded.
                    e.printStackTrace();
                }
            }

            @Override
            public void onLogout() {
                sdk.sdkRunOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Logout reloads the game page from the start instead of notifying the
                        // page through a JS function.
                        mWebView.loadUrl(mUrl);
                    }
                });
            }

            @Override
            public void onPayResult(final String s) {
                sdk.sdkRunOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The raw pay result string is handed to the page's zwjhdPayResult, quoted
                        // the same way as the other callbacks.
                        mWebView.loadUrl("javascript:zwjhdPayResult('" + s + "')");
                    }
                });
            }

            @Override
            public void onExit() {
                sdk.sdkRunOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d("webview游戏退出");
                        // finish closes only this activity; System.exit(0) then ends the whole
                        // process.
                        finish();
                        System.exit(0);
                    }
                });
            }
        });
        // The app id and key come from SDKTools.getMetaData under the names YESDK_APPID and
        // YESDK_APPKEY.
        BelnoTecSDK.getInstance().sdkInit(this, true, SDKTools.getMetaData(WebViewActivity.this, "YESDK_APPID"), SDKTools.getMetaData(WebViewActivity.this, "YESDK_APPKEY"));
    }

    public class JSInterface {

        @JavascriptInterface
        public void apkLogin() {
            LogUtil.i("apkLogin=======");
            BelnoTecSDK.getInstance().sdkLogin();
        }

        @JavascriptInterface
        public void apkPay(int price, String serverName, String serverID, String roleName, String roleID, String productName, String productID, String extension, String orderID, final int roleLevel) {
            // Builds one purchase per call. The ratio and quantity are always 1, and price is
            // passed through as given; for example, apkPay(600, ...) sets price 600.
            final PayParams payParams = new PayParams();
            payParams.setRatio(1);
            payParams.setProductID(productID);
            payParams.setProductName(productName);
            payParams.setPrice(price);
            payParams.setBuyNum(1);
            payParams.setRoleID(roleID);
            payParams.setRoleName(roleName);
            payParams.setServerID(serverID);
            payParams.setServerName(serverName);
            payParams.setExtension(extension);
            payParams.setOrderID(orderID);
            payParams.setRoleLevel(roleLevel);
            LogUtil.i("start apkpay:"+payParams.toString());
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The SDK pay call runs on the UI thread, while the parameters were built on
                    // the bridge thread.
                    sdk.sdkPay(payParams, true);
                }
            });
        }

        @JavascriptInterface
        public void apkExit() {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdk.sdkExit();
                }
            });
        }

        @JavascriptInterface
        public void apkSubmitInfo(int type, String roleId, String roleName, String roleLevel, int areaId, String area, int createTime, int vip) {
            // type becomes the data type, areaId and area become the server id and name, and vip
            // goes into RoleZsLevel. Pay level is always "0" and the extension is always empty.
            UserExtraData extraData = new UserExtraData();
            extraData.setDataType(type);
            extraData.setRoleID(roleId);
            extraData.setRoleName(roleName);
            extraData.setRoleLevel(roleLevel);
            extraData.setRoleCTime(createTime);
            extraData.setPayLevel("0");
            extraData.setServerID(areaId);
            extraData.setServerName(area);
            extraData.setExtension("");
            extraData.setRoleZsLevel(vip);
            // Submitted straight from the bridge thread, without runOnUiThread.
            sdk.sdkSubmit(extraData);
        }

        @JavascriptInterface
        public String apkVersion() {
            // The return value goes back to the calling script synchronously as a string.
            return chinaSDK.getInstance().getSDKVersionLocal();
        }

        @JavascriptInterface
        public void apkLogout(){
            sdk.sdkLogout();
        }

        @JavascriptInterface
        public void apkSwitch(){
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdk.sdkSwitch();
                }
            });
        }

        @JavascriptInterface
        public String apkgetUdid(){
            return ControlCenter.getInstance().getBaseInfo().UUID;
        }

        @JavascriptInterface
        public void apkCheckRedState(final boolean state){
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("gameSDK", "apkCheckRedState:" + state);
                    // The flag is stored on the shared base info before updateRedState runs, so
                    // the redraw reads the new value.
                    ControlCenter.getInstance().getBaseInfo().showRedPoint = state;
                    ControlUI.getInstance().updateRedState();
                }
            });

        }

        @JavascriptInterface
        public String getRealAppid(){
            // Returns "" when the channel info is empty, or when data, extension or appid is
            // missing. getJSONObject and getString throw in those cases, and the catch discards
            // the exception.
            String appid = "";
            if(!TextUtils.isEmpty(chinaSDK.getInstance().getChannelInfo())){
                try {
                    JSONObject json = new JSONObject(chinaSDK.getInstance().getChannelInfo());
                    JSONObject data = json.getJSONObject("data");
                    JSONObject extension = data.getJSONObject("extension");
                    appid = extension.getString("appid");
                } catch (Exception e) {
                }
            }
            return appid;
        }
    }

    private String buildLoginResult(String result){
        // For a token string {"sdkUsername":"a","token_bg":"t"} this yields
        // {"state":{"code":1,"msg":""},"data":{"sdkUserName":"a","token":"t"}}. The token's
        // toString must itself be a JSON value for the result to parse.
        String callbackStr = "{\"state\":{\"code\":1,\"msg\":\"\"},\"data\":"+result+"}";
        // replaceAll takes a regex, but these plain words match literally. Every occurrence
        // anywhere in the text is renamed, not just the keys.
        callbackStr = callbackStr.replaceAll("sdkUsername", "sdkUserName");
        callbackStr = callbackStr.replaceAll("token_bg", "token");
        return callbackStr;
    }

    @Override
    public void onBackPressed() {
        // The back key asks the SDK to exit instead of finishing the activity; the actual close
        // happens in the onExit callback.
        BelnoTecSDK.getInstance().sdkExit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This and the lifecycle overrides below all notify the SDK before calling super.
        this.sdk.sdkonActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        this.sdk.sdkonStart();
        super.onStart();
    }

    @Override
    public void onPause() {
        this.sdk.sdkonPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        this.sdk.sdkonResume();
        super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        this.sdk.sdkonNewIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onStop() {
        this.sdk.sdkonStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        this.sdk.sdkonDestroy();
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        this.sdk.sdkonRestart();
        super.onRestart();
    }
}
