/*
 * Click on the quantity field selects all its text so typing replaces it, and stores the given
 * view's current height in activity.lastCount.
 */
package com.jaldavo.activity;

import android.view.View;

class QuantityFieldClickListener implements View.OnClickListener {
    final GoodsDetailActivity activity;
    final View view;

    QuantityFieldClickListener(GoodsDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        activity.buyEdit.selectAll();
        activity.lastCount = view.getHeight();
    }
}
