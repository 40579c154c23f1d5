package com.jaldavo;

import android.view.View;

/**
 * The guide's start button leaves the guide for the splash screen.
 */
class GuideStartClickListener implements View.OnClickListener {
	final GuideActivity activity;

	GuideStartClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openSplashActivity();
	}
}
