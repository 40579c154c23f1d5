/*
 * Dismisses a popup's window once its view animation finishes; start and repeat events are
 * ignored.
 */
package com.jaldavo.customview.popup;

import android.view.animation.Animation;

/**
 * 监听PopupAnimation
 */
class PopupAnimationListener implements Animation.AnimationListener {

	/**
	 * basePopup 实例
	 */
	final BasePopup owner;

	/**
	 * @param owner BasePopup 实例
	 */
	PopupAnimationListener(final BasePopup owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(final Animation animation) {

	}

	@Override
	public void onAnimationEnd(final Animation animation) {
		// Closing here lets the animation play to its end before the window goes away.
		owner.popupWindow.dismiss();
	}

	@Override
	public void onAnimationRepeat(final Animation animation) {

	}

}
