/*
 * Handles a click on the add-to-list area of a ClassifyGoodsAdapter row, using the adapter, that
 * row's view holder and the item position captured when the row was bound. Nothing happens unless
 * the adapter's click listener is set.
 */
package com.jaldavo.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;


class AddListClickListener implements View.OnClickListener {
    final ClassifyGoodsAdapter adapter;
    final ClassifyGoodsAdapter.ViewHolder holder;
    final int position;

    AddListClickListener(ClassifyGoodsAdapter adapter, ClassifyGoodsAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            int[] location = new int[2];
            // The window coordinates of the product image are read here and passed, with its
            // drawable, to onAddToCart.
            holder.productImage.getLocationInWindow(location);
            Drawable drawable = holder.productImage.getDrawable();
            // onAddToCart, when enabled, runs before onGoodsItemClick.
            if (adapter.animateEnabled)
                adapter.addListener.onAddToCart(adapter.goodsCategories.get(position), drawable, location);
            adapter.clickListener.onGoodsItemClick(adapter.goodsCategories.get(position));
        }
    }
}
