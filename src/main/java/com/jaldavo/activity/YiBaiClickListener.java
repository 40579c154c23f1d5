package com.jaldavo.activity;

import android.view.View;

/**
 * 100元购买: sets the count to 100; the quantity watcher caps it at the surplus.
 */
class YiBaiClickListener implements View.OnClickListener {
	final GoodsDetailActivity activity;

	YiBaiClickListener(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.buyEdit.setText("100");
	}
}
