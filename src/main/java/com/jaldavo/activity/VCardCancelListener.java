/*
 * When the dialog is cancelled, closes it and finishes VCardWinTrackingActivity. The record id and
 * goods state go back to the caller as the id and exchange extras.
 */
package com.jaldavo.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class VCardCancelListener implements DialogInterface.OnCancelListener {

    final VCardWinTrackingActivity activity;

    VCardCancelListener(VCardWinTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();

        Intent data = new Intent();
        data.putExtra("id", activity.trackingBean.getRecordId());
        data.putExtra("exchange", activity.trackingBean.getGoodState());
        // The result code is RESULT_OK only if the exchanged flag is set; otherwise it is
        // RESULT_CANCELED, with the same extras.
        activity.setResult(activity.exchanged ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        activity.finish();
    }
}
