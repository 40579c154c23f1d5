/*
 * Opens the about page in the shared web screen by setting its title and address, then swaps in
 * its own link handling.
 */
package com.jaldavo.activity;

import android.os.Bundle;

import com.jaldavo.constants.UrlConstants;

/**
 * 关于我们: the fixed about page.
 */
public class AboutActivity extends BaseWebViewActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before super.onCreate, which reads the title and url extras.
		getIntent().putExtra("title", "关于我们").putExtra("url", UrlConstants.ABOUT_URL);
		super.onCreate(savedInstanceState);
		// webView exists only after super.onCreate; this replaces the plain WebViewClient set
		// there.
		webView.setWebViewClient(new AboutWebViewClient(this));
	}
}
