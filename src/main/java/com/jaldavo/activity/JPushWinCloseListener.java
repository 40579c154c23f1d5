/*
 * Click handler that closes the winning-notice screen by finishing JPushWinActivity.
 */
package com.jaldavo.activity;

import android.view.View;

/**
 * 关闭页面
 *
 */
class JPushWinCloseListener implements View.OnClickListener {
	final JPushWinActivity activity;

	JPushWinCloseListener(JPushWinActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
