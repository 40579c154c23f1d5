/*
 * Click handler for the share link on the winning screen; it calls JPushWinActivity.share() and
 * does nothing else.
 */
package com.jaldavo.activity;

import android.view.View;

/**
 * 	分享
 *
 */
class JPushWinShareLinkListener implements View.OnClickListener {
	final JPushWinActivity activity;

	JPushWinShareLinkListener(JPushWinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.share();
	}
}
