/*
 * Dismisses the buy popup when a touch lifts above the top of the content view's first child, that
 * is, the panel. Every touch is consumed, because onTouch always returns true.
 */
package com.jaldavo.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Closes the full-screen buy popup on a touch above its panel.
 */
class PopupTouchListener implements View.OnTouchListener {
	final GoodsDetailActivity activity;
	final View contentView;

	PopupTouchListener(GoodsDetailActivity activity, View contentView) {
		this.activity = activity;
		this.contentView = contentView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int top = ((ViewGroup) contentView).getChildAt(0).getTop();
		if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < top) {
			activity.popupWindow.dismiss();
		}
		return true;
	}
}
