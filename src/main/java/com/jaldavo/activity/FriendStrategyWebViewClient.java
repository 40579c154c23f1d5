/*
 * Keeps navigation in FriendStrategyActivity's page view by loading each clicked URL into
 * activity.webView and returning true, so the system opens no browser.
 */
package com.jaldavo.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class FriendStrategyWebViewClient extends WebViewClient {
    final FriendStrategyActivity activity;

    FriendStrategyWebViewClient(FriendStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        activity.webView.loadUrl(url);
        return true;
    }
}
