/*
 * Click listener that TwoFragment attaches to its ln_two view, holding a reference back to that
 * fragment.
 */
package com.jaldavo.newapk.activity.fragment;

import android.view.View;

class TwoClickListener implements View.OnClickListener {

    final TwoFragment fragment;

    TwoClickListener(TwoFragment twoFragment) {
        this.fragment = twoFragment;
    }

    @Override
    public void onClick(View v) {
    }
}
