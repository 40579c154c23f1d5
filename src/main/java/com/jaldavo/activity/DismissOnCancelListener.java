/*
 * Cancel hook that dismisses the dialog being cancelled; it acts on the DialogInterface passed in,
 * so one instance can serve any dialog.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;

class DismissOnCancelListener implements DialogInterface.OnCancelListener {
    final VCardWinTrackingNewActivity activity;

    DismissOnCancelListener(VCardWinTrackingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
