/*
 * Animator counterpart of the view-animation listener: it dismisses the owner popup's window when
 * the animator ends and ignores the other events.
 */
package com.jaldavo.customview.popup;

import android.animation.Animator;

/**
 * 监听PopApimator
 */
class PopupAnimatorListener implements Animator.AnimatorListener {

	/**
	 * basePopup 实例
	 */
	final BasePopup owner;

	/**
	 * @param owner BasePopup 实例
	 */
	PopupAnimatorListener(final BasePopup owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(final Animator animation) {

	}

	@Override
	public void onAnimationEnd(final Animator animation) {
		owner.popupWindow.dismiss();
	}

	/**
	 * Left empty; a ValueAnimator-based animator still calls onAnimationEnd after a cancel, which
	 * dismisses the window.
	 */
	@Override
	public void onAnimationCancel(final Animator animation) {

	}

	@Override
	public void onAnimationRepeat(final Animator animation) {

	}

}
