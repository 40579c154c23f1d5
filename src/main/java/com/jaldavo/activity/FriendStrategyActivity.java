/*
 * Opens the invitation guide in the shared web screen by setting its title and address, then adds
 * its own download and link handling.
 */
package com.jaldavo.activity;

import android.os.Bundle;

import com.jaldavo.constants.UrlConstants;

/**
 * 邀请攻略: the fixed invitation guide page.
 */
public class FriendStrategyActivity extends BaseWebViewActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before super.onCreate, which reads these extras to set the title and load the
		// page.
		getIntent().putExtra("title", "邀请攻略").putExtra("url", UrlConstants.INVITE_URL);
		super.onCreate(savedInstanceState);
		// webView exists only after super.onCreate; the client below replaces the plain one set
		// there.
		webView.setDownloadListener(new FriendStrategyDownloadListener(this));
		webView.setWebViewClient(new FriendStrategyWebViewClient(this));
	}
}
