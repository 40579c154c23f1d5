/*
 * Shows the commission details overlay and asks the fragment's data model for the invitation code
 * with the current uid, an empty text argument and the value 1, with the fragment as the result
 * callback.
 */
package com.jaldavo.fragment;

import android.content.Context;
import android.view.View;

import com.jaldavo.callback.InvitationCodeLoadCallback;

class CommissiondetailsLoadClickListener implements View.OnClickListener {
    final CommissiondetailsFragment commissiondetailsFragment;

    CommissiondetailsLoadClickListener(CommissiondetailsFragment commissiondetailsFragment) {
        this.commissiondetailsFragment = commissiondetailsFragment;
    }

    @Override
    public void onClick(View v) {
        // The overlay is made visible before the request is issued, so it is already on screen
        // when the callback arrives.
        commissiondetailsFragment.slayerLayout.setVisibility(View.VISIBLE);
        // The fragment must implement InvitationCodeLoadCallback, or the cast throws. The overlay
        // stays visible until CommissiondetailsHideClickListener closes it.
        commissiondetailsFragment.dataModel.requestInvitationCode(commissiondetailsFragment.uid, "", 1
                , (InvitationCodeLoadCallback) commissiondetailsFragment,
                (Context) commissiondetailsFragment.getActivity());
    }
}
