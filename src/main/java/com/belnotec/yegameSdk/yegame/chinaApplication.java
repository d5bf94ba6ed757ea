/*
 * Application subclass. attachBaseContext reads the APPLICATION_PROXY_NAME meta-data, builds the
 * named class by reflection as an IApplicationListener, and keeps it in a static field.
 * attachBaseContext, onCreate and onConfigurationChanged are then relayed to that proxy. onCreate
 * also starts MdidSdkHelper to obtain the OAID, which is only logged, unless the OAID_NOT_INIT
 * meta-data is present. onTerminate shuts down the SDK log module before calling super.
 */
package com.belnotec.yegameSdk.yegame;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.belnotec.yegameSdk.yegame.log.LogUtil;

public class chinaApplication extends Application
{
    /**
     * Public static and assigned in attachBaseContext. It stays null when no proxy name is
     * configured or the class cannot be found or instantiated; each relay then skips the call.
     */
    public static IApplicationListener listener;
    private static final String DEFAULT_PKG_NAME = "com.belnotec.bggameSdk.bggame";
    /**
     * Meta-data key whose value must be the fully qualified class name of the proxy.
     */
    private static final String PROXY_NAME = "APPLICATION_PROXY_NAME";

    @Override
    public void onCreate()
    {
        super.onCreate();
        Log.d("MergeSDK", "chinaApplication onCreate:");

        if(listener != null)
        {
            // The proxy's onCreate runs before the OAID step, so it still runs when OAID lookup is
            // skipped or throws.
            listener.onProxyCreate(this);
        }
        try {
            // OAID lookup is skipped when the OAID_NOT_INIT meta-data is set
            if (!TextUtils.isEmpty(SDKTools.getMetaData(this, "OAID_NOT_INIT"))) {
                return;
            }
            // The listener only reads and logs the OAID; no field keeps it.
            MdidSdkHelper.InitSdk(this, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
                    // A null supplier produces just a log line and no OAID read.
                    if (idSupplier == null) {
                        LogUtil.d("oaid idSupplier==null ");
                        return;
                    } else {
                        String oaid = idSupplier.getOAID();
                        LogUtil.d("zwmergesdk get oaid = " + oaid);
                    }
                }
            });
            Log.d("MergeSDK", "获取oaid 1");
        } catch (Exception e) {

        }

    }

    @Override
    public void attachBaseContext(Context context)
    {
        super.attachBaseContext(context);
        // Resolved here, before onCreate, so the listener already exists when onCreate relays to
        // it.
        listener = initProxyApplication();

        Log.d("MergeSDK", "ProxyApplication:"+listener);
        if(listener != null)
        {
          listener.onProxyAttachBaseContext(this, context);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(listener != null)
        {
            listener.onProxyConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onTerminate() {
        // The SDK log module is shut down before the platform's onTerminate runs.
        com.belnotec.yegameSdk.yegame.log.Log.destory();
        super.onTerminate();
    }

    private IApplicationListener initProxyApplication()
    {

        String mProxyApplicationName = SDKTools.getMetaData(this, PROXY_NAME);
        IApplicationListener mobileApp = null;
        // Both a null and an empty meta-data value lead to the "No ProxyApplication" branch and a
        // null result.
        if(mProxyApplicationName != null && !SDKTools.isNullOrEmpty(mProxyApplicationName))
        {
            Log.d("MergeSDK", "initProxyApplication=======");
            Class<?> delegate = null;
            try
            {
                delegate = Class.forName(mProxyApplicationName);
                // newInstance needs an accessible no-argument constructor. A class that does not
                // implement IApplicationListener fails the cast with ClassCastException, which
                // none of the catch blocks handles.
                mobileApp = (IApplicationListener)delegate.newInstance();
            } catch (java.lang.ClassNotFoundException e)
            {
                // Each caught failure is only printed, and mobileApp stays null.
                e.printStackTrace();
            } catch (java.lang.InstantiationException e)
            {
                e.printStackTrace();
            } catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }

        } else {
            Log.d("MergeSDK", "No ProxyApplication");
        }
        return mobileApp;
    }
}
