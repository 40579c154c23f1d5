/*
 * Click handler for a delayed goods row that only shows a toast, using the adapter's context.
 */
package com.jaldavo.adapter;

import android.view.View;

import com.jaldavo.util.ToastUtil;

class GoodsComingSoonListener implements View.OnClickListener {
	final GoodsAdapter adapter;

	GoodsComingSoonListener(GoodsAdapter adapter) {
		this.adapter = adapter;
		
	}

	@Override
	public void onClick(View v) {
		ToastUtil.show(adapter.context,"敬请期待");
	}
}
