package com.jaldavo.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Flies a copy of a goods image from where it was tapped to the shopping-list tab, on a layer
 * laid over the window.
 */
public class AnimationHelper {

	private static final int SIZE_DP = 48;
	private static final long DURATION = 700;

	private final Activity host;
	private final View target;
	private final Window window;
	FrameLayout layer;

	public AnimationHelper(Activity host, View target, Window window) {
		this.host = host;
		this.target = target;
		this.window = window;
	}

	/** Lays a fresh, empty animation layer over the window. */
	public void init() {
		release();
		layer = new FrameLayout(host);
		((ViewGroup) window.getDecorView()).addView(layer, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void start() {
		init();
	}

	/** Flies the drawable from startInWindow (getLocationInWindow) to the target view. */
	public void startAnimation(Drawable drawable, int[] startInWindow) {
		if (layer == null) {
			init();
		}
		int size = (int) (SIZE_DP * host.getResources().getDisplayMetrics().density);
		ImageView image = new ImageView(host);
		Drawable.ConstantState state = drawable.getConstantState();
		image.setImageDrawable(state != null ? state.newDrawable() : drawable);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
		params.leftMargin = startInWindow[0];
		params.topMargin = startInWindow[1];
		layer.addView(image, params);

		int[] end = new int[2];
		target.getLocationInWindow(end);
		TranslateAnimation animation = new TranslateAnimation(0, end[0] - startInWindow[0], 0,
				end[1] - startInWindow[1]);
		animation.setDuration(DURATION);
		animation.setAnimationListener(new FlyEndListener(this, image));
		image.startAnimation(animation);
	}

	/** Takes the layer and its images off the window; startAnimation lays a new one. */
	public void release() {
		if (layer != null) {
			((ViewGroup) window.getDecorView()).removeView(layer);
			layer = null;
		}
	}
}
