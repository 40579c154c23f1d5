/*
 * Cancel handler for a VCardWinTrackingNewActivity dialog that simply dismisses the dialog passed
 * to onCancel.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;

class VCardNewCancelListener implements DialogInterface.OnCancelListener {

    final VCardWinTrackingNewActivity activity;

    VCardNewCancelListener(VCardWinTrackingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
