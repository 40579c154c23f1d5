/*
 * Click listener for ThreeFragment's ln_three view; each click calls the fragment's
 * navigateToMain.
 */
package com.jaldavo.newapk.activity.fragment;

import android.view.View;

class ThreeClickListener implements View.OnClickListener {

    final ThreeFragment fragment;

    ThreeClickListener(ThreeFragment threeFragment) {
        this.fragment = threeFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigateToMain();
    }
}
