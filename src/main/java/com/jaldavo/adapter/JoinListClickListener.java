package com.jaldavo.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 加入清单: hands the row's goods, its image and the image's window position to the adapter's
 * listener, if one is set.
 */
class JoinListClickListener implements View.OnClickListener {
	final GoodsListAdapter adapter;
	final GoodsListAdapter.ItemViewHolder holder;
	final int position;

	JoinListClickListener(GoodsListAdapter adapter, GoodsListAdapter.ItemViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			int[] loc = new int[2];
			holder.thumb.getLocationInWindow(loc);
			Drawable drawable = holder.thumb.getDrawable();
			adapter.listener.onItemAdd(adapter.items.get(position), drawable, loc);
		}
	}
}
