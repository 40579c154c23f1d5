/*
 * Click handler that passes the tap straight to JPushNewWinActivity.share(), leaving all share
 * logic to the activity.
 */
package com.jaldavo.newapk.activity;

import android.view.View;

// 	 分享 
class JPushNewWinShareListener implements View.OnClickListener {
	final JPushNewWinActivity activity;
	
	JPushNewWinShareListener(JPushNewWinActivity jpushnewwinactivity) {
		activity = jpushnewwinactivity;
	}

	public void onClick(View v) {

		JPushNewWinShareListener.this.activity.share();
	}
}
