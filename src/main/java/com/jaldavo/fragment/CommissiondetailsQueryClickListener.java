/*
 * Sends the text typed into the fragment's password field to the data model's invitation-code
 * request with the value 2, with the fragment acting as the callback.
 */
package com.jaldavo.fragment;

import android.content.Context;
import android.view.View;

import com.jaldavo.callback.InvitationCodeCallback;

class CommissiondetailsQueryClickListener implements View.OnClickListener {
    final CommissiondetailsFragment commissiondetailsFragment;

    CommissiondetailsQueryClickListener(CommissiondetailsFragment commissiondetailsFragment) {
        this.commissiondetailsFragment = commissiondetailsFragment;
    }

    @Override
    public void onClick(View v) {

        // The fragment must implement InvitationCodeCallback for the cast to succeed, and an empty
        // field is sent as an empty string.
        commissiondetailsFragment.dataModel.requestInvitationCode(commissiondetailsFragment.uid,
                commissiondetailsFragment.passwordEdit.getText().toString(), 2,
                (InvitationCodeCallback) commissiondetailsFragment
                , (Context) commissiondetailsFragment.getActivity());
    }
}
