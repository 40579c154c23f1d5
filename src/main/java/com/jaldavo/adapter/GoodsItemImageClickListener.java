/*
 * Handles a tap on a goods row's button. When the adapter has a callback, it passes it the item at
 * the position captured at bind time, the product image's current drawable and the image's window
 * coordinates.
 */
package com.jaldavo.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

class GoodsItemImageClickListener implements View.OnClickListener {
	final GoodsAdapter adapter;

	final GoodsAdapter.GoodsViewHolder holder;
	final int position;

	GoodsItemImageClickListener(GoodsAdapter adapter,GoodsAdapter.GoodsViewHolder holder,int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		int[] sl = new int[2];
		if (adapter.listener != null) {
			holder.productImage.getLocationInWindow(sl);
			Drawable drawable = holder.productImage.getDrawable();
			adapter.listener.onItemImageClick(adapter.items.get(position),drawable, sl);
		}

	}
}
