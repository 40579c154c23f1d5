package com.jaldavo.activity;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Notices the keyboard closing (the popup grows back past the height saved when the field was
 * tapped) and then corrects the count: empty or 0 becomes the default, more than the surplus
 * becomes the surplus.
 */
class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final GoodsDetailActivity activity;
	final View contentView;
	final int surplus;

	PopupLayoutListener(GoodsDetailActivity activity, View contentView, int surplus) {
		this.activity = activity;
		this.contentView = contentView;
		this.surplus = surplus;
	}

	@Override
	public void onGlobalLayout() {
		if (activity.lastCount == 0 || contentView.getHeight() <= activity.lastCount) {
			return;
		}
		activity.lastCount = 0;
		String text = activity.buyEdit.getText().toString().trim();
		if (text.isEmpty() || Integer.parseInt(text) == 0) {
			activity.buyEdit.setText(activity.defaultCount);
		} else if (Integer.parseInt(text) > surplus) {
			activity.buyEdit.setText(String.valueOf(surplus));
		}
	}
}
