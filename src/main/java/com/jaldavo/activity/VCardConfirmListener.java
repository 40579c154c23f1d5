/*
 * Click counterpart of VCardCancelListener: it dismisses the given dialog, then finishes
 * VCardWinTrackingActivity with the record id and goods state as extras.
 */
package com.jaldavo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class VCardConfirmListener implements View.OnClickListener {
    final VCardWinTrackingActivity activity;
    final Dialog dialog;

    VCardConfirmListener(VCardWinTrackingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Intent data = new Intent();
        data.putExtra("id", activity.trackingBean.getRecordId());
        data.putExtra("exchange", activity.trackingBean.getGoodState());
        // The exchanged flag chooses RESULT_OK over RESULT_CANCELED; the extras are attached in
        // both cases.
        activity.setResult(activity.exchanged ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        activity.finish();
    }
}
