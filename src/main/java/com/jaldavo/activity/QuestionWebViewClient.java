package com.jaldavo.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class QuestionWebViewClient extends WebViewClient {
    final QuestionActivity activity;

    QuestionWebViewClient(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link loads inside this WebView, so no browser opens.
        activity.webView.loadUrl(url);
        return true;
    }
}
