/*
 * Opens the friend-rebate page in the shared web screen by setting its title and address, then
 * adds its own download and link handling.
 */
package com.jaldavo.activity;

import android.os.Bundle;

import com.jaldavo.constants.UrlConstants;

/**
 * 好友返利: the fixed friend-rebate page.
 */
public class FriendRebateActivity extends BaseWebViewActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before super.onCreate, which reads these extras to set the title and load the
		// page.
		getIntent().putExtra("title", "好友返利").putExtra("url", UrlConstants.FRIEND_REBATE_URL);
		super.onCreate(savedInstanceState);
		// webView exists only after super.onCreate; the client below replaces the plain one set
		// there.
		webView.setDownloadListener(new FriendRebateDownloadListener(this));
		webView.setWebViewClient(new FriendRebateWebViewClient(this));
	}
}
