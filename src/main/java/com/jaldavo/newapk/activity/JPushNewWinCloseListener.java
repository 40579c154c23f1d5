/*
 * Click handler that finishes the JPushNewWinActivity it was built with; the clicked view is not
 * used.
 */
package com.jaldavo.newapk.activity;

import android.view.View;

class JPushNewWinCloseListener implements View.OnClickListener {
	final JPushNewWinActivity activity;

	JPushNewWinCloseListener(JPushNewWinActivity jpushnewwinactivity) {
		activity = jpushnewwinactivity;
	}

	public void onClick(View v) {
		JPushNewWinCloseListener.this.activity.finish();
	}
}
