/*
 * Each click raises the count in the buy field by one, but only while it is below surplus. An
 * empty field counts as 0, so the first click gives 1. Non-numeric text makes parseInt throw.
 */
package com.jaldavo.activity;

import android.view.View;

/**
 * 增加购买的次数, up to the surplus.
 */
class PlusClickListener implements View.OnClickListener {
	final GoodsDetailActivity activity;
	final int surplus;

	PlusClickListener(GoodsDetailActivity activity, int surplus) {
		this.activity = activity;
		this.surplus = surplus;
	}

	@Override
	public void onClick(View v) {
		String text = activity.buyEdit.getText().toString().trim();
		int count = text.isEmpty() ? 0 : Integer.parseInt(text);
		if (count < surplus) {
			activity.buyEdit.setText(String.valueOf(count + 1));
		}
	}
}
