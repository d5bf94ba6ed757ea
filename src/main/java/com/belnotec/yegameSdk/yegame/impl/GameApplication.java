/*
 * Serves as the channel's Application and IApplicationListener. The proxy create hook starts
 * UploadInfoManager with this application. The agreement hook shows the channel's user agreement
 * at most once for this object. Permission results go to both the channel SDK and
 * AgreementManager.
 */
package com.belnotec.yegameSdk.yegame.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.util.Log;

import com.belnotec.yegameSdk.yegame.IApplicationListener;
import com.belnotec.yegameSdk.yegame.ZW2UserAgrementCallback;
import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.sdk.ChannelSDK;
import com.sdk.inner.callback.ZwAgrementCallback;
import com.sdk.inner.maneger.AgreementManager;

public class GameApplication extends Application implements IApplicationListener{
    /**
     * Set right after showAgreement is called, before the user answers, so later calls on this
     * object show nothing and never invoke their callback.
     */
    private boolean isShowAgrement = false;

    @Override
    public void onCreate() {
        LogUtil.i("GameApplication oncreate");
        super.onCreate();
    }

    @Override
    public void attachBaseContext(Context base) {
        Log.d("MergeSDK", "GameApplication attachBaseContext");
        super.attachBaseContext(base);
    }

    @Override
    public void onProxyCreate(Application context) {
        // Passes this object, not the context argument, to the uploader.
        UploadInfoManager.getInstance().applicationInit(this);
    }

    @Override
    public void onProxyAttachBaseContext(Application context, Context base) {
        Log.d("MergeSDK", "GameApplication attachBaseContext");
        // The Application argument is ignored; only base is attached.
        super.attachBaseContext(base);
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void showUserAgrement(Activity activity, final ZW2UserAgrementCallback userAgrementCallback, boolean isInited) {
        LogUtil.d("zw showUserAgrement6");
        LogUtil.d("zw showUserAgrement isShowAgrement="+isShowAgrement);
        if(!isShowAgrement){
            // Both answers are passed straight to the framework callback; isInited is not
            // consulted.
            AgreementManager.getInstance().showAgreement(activity, new ZwAgrementCallback() {
                @Override
                public void onAgree() {
                    userAgrementCallback.onAgree();

                }

                @Override
                public void onDisAgree() {
                    userAgrementCallback.onDisAgree();
                }
            });

            isShowAgrement=true;
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The channel SDK receives the result before AgreementManager.
        ChannelSDK.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults);
        AgreementManager.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults);
    }
}
