/*
 * Keeps link clicks inside the page view: each URL is loaded into activity.webView and true is
 * returned, so WebView treats it as handled and opens no outside browser.
 */
package com.jaldavo.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 点击链接时跳转到内置浏览器的逻辑
 */
class CalculateWebViewClient extends WebViewClient {
    final CalculateDetialActivity activity;

    CalculateWebViewClient(CalculateDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        activity.webView.loadUrl(url);
        return true;
    }
}
