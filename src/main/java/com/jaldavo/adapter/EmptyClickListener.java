/*
 * ClassifyGoodsAdapter sets this on the add-list image of rows whose is_yanchi is 1.
 */
package com.jaldavo.adapter;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final ClassifyGoodsAdapter adapter;

    EmptyClickListener(ClassifyGoodsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
