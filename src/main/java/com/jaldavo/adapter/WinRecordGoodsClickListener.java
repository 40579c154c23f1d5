/*
 * Opens GoodsDetailActivity for the win record held in the clicked view's tag, passing its shopid
 * as "id" and its qishu as "issue".
 */
package com.jaldavo.adapter;

import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.GoodsDetailActivity;
import com.jaldavo.bean.WinRecodersBean;

/**
 * 中奖连接到商品详情
 */
class WinRecordGoodsClickListener implements View.OnClickListener {

	final SelfWinRecordAdapter adapter;

	WinRecordGoodsClickListener(SelfWinRecordAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The tag must be a WinRecodersBean; any other type throws ClassCastException.
		WinRecodersBean bean = (WinRecodersBean) v.getTag();
		Intent intent = new Intent(adapter.context, GoodsDetailActivity.class);
		intent.putExtra("id", bean.getShopid());
		intent.putExtra("issue", bean.getQishu());
		adapter.context.startActivity(intent);
	}
}
