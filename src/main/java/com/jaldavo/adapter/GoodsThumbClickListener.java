/*
 * Builds a detail intent for one list item, carrying its id and issue number, and starts it from
 * the adapter's context.
 */
package com.jaldavo.adapter;

import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.GoodsDetailActivity;
import com.jaldavo.bean.GoodsObjectBean.DataBean.ListBean;

/**
 * Opens the goods' detail page; delayed-draw goods go without the default count.
 */
class GoodsThumbClickListener implements View.OnClickListener {
	final GoodsListAdapter adapter;
	final ListBean item;

	GoodsThumbClickListener(GoodsListAdapter adapter, ListBean item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, GoodsDetailActivity.class);
		intent.putExtra("id", item.getId());
		intent.putExtra("issue", item.getQishu());
		// Any is_yanchi value other than exactly 1, including 0, adds the "default" extra.
		if (item.getIs_yanchi() != 1) {
			intent.putExtra("default", item.getDefault_renci());
		}
		adapter.context.startActivity(intent);
	}
}
