/*
 * Keeps each link that PictureActivity's page follows inside the same web view.
 */
package com.jaldavo.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PictureWebViewClient extends WebViewClient {
    final PictureActivity activity;

    PictureWebViewClient(PictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.webView.loadUrl(url);
        // Returning true tells the WebView that this client has handled the load.
        return true;
    }
}
