/*
 * Only the Context constructor exists, so layouts cannot inflate this view; create it in code.
 */
package com.belnotec.yegameSdk.yegame.ui;

import android.content.Context;
import android.webkit.WebView;

/**
 * The WebView that holds the H5 game.
 */
public class YEWebview extends WebView {
    public YEWebview(Context context) {
        super(context);
    }
}
