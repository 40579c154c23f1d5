/*
 * Cancel handler for a VCardWinTrackingNewActivity dialog. It dismisses the dialog it receives and
 * has no other effect on the activity.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;

class VCardNewDialogCancelListener implements DialogInterface.OnCancelListener {

    final VCardWinTrackingNewActivity activity;

    VCardNewDialogCancelListener(VCardWinTrackingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
