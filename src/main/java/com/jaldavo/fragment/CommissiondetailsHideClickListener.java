/*
 * Closes the commission details overlay by setting the fragment's slayerLayout to GONE, undoing
 * what the load listener shows.
 */
package com.jaldavo.fragment;

import android.view.View;

class CommissiondetailsHideClickListener implements View.OnClickListener {
    final CommissiondetailsFragment commissiondetailsFragment;

    CommissiondetailsHideClickListener(CommissiondetailsFragment commissiondetailsFragment) {
        this.commissiondetailsFragment = commissiondetailsFragment;
    }

    @Override
    public void onClick(View v) {
        commissiondetailsFragment.slayerLayout.setVisibility(View.GONE);
    }
}
