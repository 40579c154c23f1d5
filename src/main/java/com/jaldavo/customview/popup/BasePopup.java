package com.jaldavo.customview.popup;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

/**
 * Full-screen popup over the host activity: the subclass gives the content and the view that
 * animates. A tap outside the animated view (or on the background view) dismisses it; dismiss
 * fades the animated view out before the window closes.
 */
public abstract class BasePopup implements PopupContentProvider, PopupWindow.OnDismissListener {

	protected Context hostContext;
	PopupWindow popupWindow;
	PopupWindow.OnDismissListener dismissListener;
	private final Activity host;
	private final View animaView;
	private boolean dismissing;

	public BasePopup(Activity host, Context context) {
		this.host = host;
		hostContext = host;
		View contentView = getContentView();
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
		dismissListener = this;
		popupWindow.setOnDismissListener(new PopupDismissListener(this));
		contentView.setOnClickListener(new PopupDismissClickListener(this));
		animaView = getAnimaView();
		animaView.setOnClickListener(new PopupEmptyClickListener(this));
		View background = createBackground();
		if (background != null) {
			background.setOnClickListener(new PopupDismissClickListener(this));
		}
	}

	/** The animation that plays on the animated view when the popup shows; null for none. */
	protected abstract Animation createAnimation();

	/** A view whose tap dismisses the popup; null for none. */
	protected abstract View createBackground();

	/** Grows the animated view from its centre. */
	protected Animation getDefaultAnimation() {
		Animation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(300);
		return animation;
	}

	public void show() {
		popupWindow.showAtLocation(host.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		Animation animation = createAnimation();
		if (animation != null) {
			animaView.startAnimation(animation);
		}
	}

	/**
	 * Fades the animated view out, then PopupAnimatorListener closes the window.
	 */
	public void dismiss() {
		if (dismissing) {
			return;
		}
		dismissing = true;
		ObjectAnimator fade = ObjectAnimator.ofFloat(animaView, "alpha", 1f, 0f);
		fade.setDuration(200);
		fade.addListener(new PopupAnimatorListener(this));
		fade.start();
	}

	/**
	 * The window closed: the popup may be shown and dismissed again.
	 */
	@Override
	public void onDismiss() {
		dismissing = false;
		animaView.setAlpha(1f);
	}
}
