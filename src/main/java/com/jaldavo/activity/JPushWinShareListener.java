/*
 * Click handler that calls JPushWinActivity.share(), the same share flow the button and link
 * listeners start.
 */
package com.jaldavo.activity;

import android.view.View;

/**
 * 监听分享
 *
 */
class JPushWinShareListener implements View.OnClickListener {
	final JPushWinActivity activity;

	JPushWinShareListener(JPushWinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.share();
	}
}
