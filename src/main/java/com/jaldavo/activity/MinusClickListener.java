/*
 * Lowers the count in the buy box by one, stopping at 1.
 */
package com.jaldavo.activity;

import android.view.View;

/**
 * 减少购买的次数, not below 1.
 */
class MinusClickListener implements View.OnClickListener {
	final GoodsDetailActivity activity;
	final int surplus;

	MinusClickListener(GoodsDetailActivity activity, int surplus) {
		this.activity = activity;
		this.surplus = surplus;
	}

	@Override
	public void onClick(View v) {
		String text = activity.buyEdit.getText().toString().trim();
		// Empty text counts as 1 and leaves the box unchanged; "5" becomes "4", and "1" stays "1".
		int count = text.isEmpty() ? 1 : Integer.parseInt(text);
		if (count > 1) {
			activity.buyEdit.setText(String.valueOf(count - 1));
		}
	}
}
