/*
 * Handles a tap on a PK row's button. When the adapter has a callback, it passes it the item at
 * the position captured at bind time, whatever drawable the product image currently shows, and the
 * image's x and y in the window.
 */
package com.jaldavo.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.jaldavo.bean.PkGoodListBean;

class PkItemImageClickListener implements View.OnClickListener {
	final PkGoodAdapter adapter;
	final PkGoodAdapter.PkViewHolder holder;
	final int position;

	PkItemImageClickListener(PkGoodAdapter adapter, PkGoodAdapter.PkViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
            int[] sl = new int[2];
			holder.productImage.getLocationInWindow(sl);
			Drawable drawable = holder.productImage.getDrawable();
            adapter.listener.onItemImageClick(adapter.items.get(position),drawable, sl);
		}
	}
}
