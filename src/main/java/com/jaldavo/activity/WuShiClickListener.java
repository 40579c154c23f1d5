package com.jaldavo.activity;

import android.view.View;

/**
 * 50购买: sets the count to 50; the quantity watcher caps it at the surplus.
 */
class WuShiClickListener implements View.OnClickListener {
	final GoodsDetailActivity activity;

	WuShiClickListener(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.buyEdit.setText("50");
	}
}
