package com.jaldavo.activity;

import android.view.View;
import android.widget.TextView;

import com.jaldavo.R;

/**
 * Closes the agreement dialog, writes the Alipay number into rejectView's tv_content, and shows
 * rejectDialog as the confirm dialog.
 */
class VCardAgreementAcceptListener implements View.OnClickListener {

    final VCardAgreementCheckListener owner;

    VCardAgreementAcceptListener(VCardAgreementCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.acceptDialog.dismiss();
        ((TextView) owner.rejectView.findViewById(R.id.tv_content)).setText
                (owner.activity.winRecordsInfo.getData().getAlipay_number());
        owner.activity.showSimpleDialog(owner.rejectDialog, owner.rejectView);
    }
}
