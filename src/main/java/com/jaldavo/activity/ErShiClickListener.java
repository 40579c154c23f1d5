package com.jaldavo.activity;

import android.view.View;

/**
 * 20元购买: sets the count to 20; the quantity watcher caps it at the surplus.
 */
class ErShiClickListener implements View.OnClickListener {
	final GoodsDetailActivity activity;

	ErShiClickListener(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.buyEdit.setText("20");
	}
}
