package com.jaldavo.activity;

import android.view.View;

/**
 * 十元购买: sets the count to 10; the quantity watcher caps it at the surplus.
 */
class TenClickListener implements View.OnClickListener {
	final GoodsDetailActivity activity;

	TenClickListener(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.buyEdit.setText("10");
	}
}
