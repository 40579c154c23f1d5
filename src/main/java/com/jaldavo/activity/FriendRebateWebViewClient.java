/*
 * Loads every clicked link into activity.webView; returning true tells WebView the URL was handled
 * here, so no outside browser opens.
 */
package com.jaldavo.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class FriendRebateWebViewClient extends WebViewClient {
    final FriendRebateActivity activity;

    FriendRebateWebViewClient(FriendRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        activity.webView.loadUrl(url);
        return true;
    }
}
