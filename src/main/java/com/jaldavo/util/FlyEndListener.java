package com.jaldavo.util;

import android.view.View;
import android.view.animation.Animation;

/**
 * Removes the flown image once it reaches the target.
 */
class FlyEndListener implements Animation.AnimationListener, Runnable {
	final AnimationHelper helper;
	final View image;

	FlyEndListener(AnimationHelper helper, View image) {
		this.helper = helper;
		this.image = image;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		image.setVisibility(View.GONE);
		// Removed on the next frame: a view must not leave its parent while that parent draws it.
		image.post(this);
	}

	@Override
	public void run() {
		if (helper.layer != null) {
			helper.layer.removeView(image);
		}
	}
}
