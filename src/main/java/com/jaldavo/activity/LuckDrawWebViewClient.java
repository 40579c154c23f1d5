/*
 * Keeps every link in the lucky-draw page inside the same WebView by loading it there and
 * reporting the navigation as handled.
 */
package com.jaldavo.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class LuckDrawWebViewClient extends WebViewClient {
	final LuckDrawActivity activity;

	LuckDrawWebViewClient(LuckDrawActivity activity) {
		this.activity = activity;
	}


	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
