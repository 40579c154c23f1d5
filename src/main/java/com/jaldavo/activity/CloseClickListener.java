/*
 * Closes the buy popup of the goods detail screen.
 */
package com.jaldavo.activity;

import android.view.View;

/**
 * 关闭购买弹窗
 */
class CloseClickListener implements View.OnClickListener {
	final GoodsDetailActivity activity;

	CloseClickListener(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
	}
}
