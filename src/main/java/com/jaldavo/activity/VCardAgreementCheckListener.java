/*
 * Gates the resell button of the agreement dialog on the agreement checkbox, rebinding btn_resell
 * in acceptView on each check change. When the box is checked, a tap closes acceptDialog, writes
 * the Alipay number into rejectView and shows rejectDialog. When it is unchecked, a tap only shows
 * a toast asking the user to accept the agreement.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;

import com.jaldavo.R;

class VCardAgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    final VCardWinTrackingNewActivity activity;
    final View acceptView;
    final Dialog acceptDialog;
    final View rejectView;
    final Dialog rejectDialog;

    VCardAgreementCheckListener(VCardWinTrackingNewActivity activity, final View acceptView, final Dialog acceptDialog, final View rejectView, final Dialog rejectDialog) {
        this.activity = activity;
        this.acceptView = acceptView;
        this.acceptDialog = acceptDialog;
        this.rejectView = rejectView;
        this.rejectDialog = rejectDialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            acceptView.findViewById(R.id.btn_resell).setOnClickListener(new VCardAgreementAcceptListener(this));
        } else {
            acceptView.findViewById(R.id.btn_resell).setOnClickListener(new VCardAgreementRejectListener(this));
        }
    }
}
