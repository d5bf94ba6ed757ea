// Stand-in for the maker's channel SDK user agreement (not available here): a plain agree/disagree dialog.
package com.sdk.inner.maneger;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.sdk.inner.callback.ZwAgrementCallback;

import java.util.Arrays;

public class AgreementManager {
    private static AgreementManager instance;

    public static AgreementManager getInstance() {
        if (instance == null) {
            instance = new AgreementManager();
        }
        return instance;
    }

    public void showAgreement(Activity activity, final ZwAgrementCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("用户协议")
                .setMessage("请阅读并同意用户协议与隐私政策")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> callback.onAgree())
                .setNegativeButton("不同意", (dialog, which) -> callback.onDisAgree())
                .show();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("AgreementManager", "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
    }
}
