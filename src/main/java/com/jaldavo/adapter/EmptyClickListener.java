package com.jaldavo.adapter;

import android.view.View;

/**
 * Click handler that consumes the tap and does nothing.
 */
class EmptyClickListener implements View.OnClickListener {
    final GoodsCategoryAdapter2 adapter;

    EmptyClickListener(GoodsCategoryAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
