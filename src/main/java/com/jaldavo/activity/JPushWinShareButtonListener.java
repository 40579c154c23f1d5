/*
 * Click handler that starts the winning screen's share flow through JPushWinActivity.share(), the
 * same action as the other share listeners.
 */
package com.jaldavo.activity;

import android.view.View;

/**
 * JPush获奖分享
 *
 */
class JPushWinShareButtonListener implements View.OnClickListener {
	final JPushWinActivity activity;

	JPushWinShareButtonListener(JPushWinActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		activity.share();
	}
}
