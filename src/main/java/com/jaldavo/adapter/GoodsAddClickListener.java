/*
 * Handles a tap on a goods row's add button. When an item click listener is set, it reads the
 * thumbnail's position and drawable, reports them to the animation listener if animate is set,
 * then passes the goods on.
 */
package com.jaldavo.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;


class GoodsAddClickListener implements View.OnClickListener {
	final GoodsCategoryAdapter adapter;
	final GoodsCategoryAdapter.GoodsViewHolder holder;
	final int position;

	GoodsAddClickListener(GoodsCategoryAdapter adapter, GoodsCategoryAdapter.GoodsViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (this.adapter.itemClickListener != null) {
			int[] loc = new int[2];
			// loc receives the thumbnail's x and y in window coordinates, which become the
			// animation's start point.
			this.holder.thumb.getLocationInWindow(loc);
			Drawable produceThumbImage = this.holder.thumb.getDrawable();
			if (this.adapter.animate) {
				this.adapter.animationListener.onAnimateAdd(this.adapter.items.get(this.position), produceThumbImage, loc);
			}
			this.adapter.itemClickListener.onItemClick(this.adapter.items.get(this.position));
		}
	}
}
