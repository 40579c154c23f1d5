/*
 * Close handler for the lucky-draw web page. It clears the WebView cache including disk files, its
 * history and the session cookies, and then finishes the activity.
 */
package com.jaldavo.activity;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

/**
 * 抽奖 关闭
 *
 */
class LuckDrawCloseListener implements View.OnClickListener {
	final LuckDrawActivity activity;

	LuckDrawCloseListener(LuckDrawActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		activity.webView.clearCache(true);
		activity.webView.clearHistory();
		// createInstance must come before getInstance, which otherwise throws.
		CookieSyncManager.createInstance(activity);
		CookieSyncManager.getInstance().startSync();
		CookieManager.getInstance().removeSessionCookie();
		activity.finish();
	}
}
