/*
 * Click listener that OneFragment attaches to its ln_one view, holding a reference back to that
 * fragment.
 */
package com.jaldavo.newapk.activity.fragment;

import android.view.View;

class OneClickListener implements View.OnClickListener {

    final OneFragment fragment;

    OneClickListener(OneFragment oneFragment) {
        this.fragment = oneFragment;
    }

    @Override
    public void onClick(View v) {
    }
}
