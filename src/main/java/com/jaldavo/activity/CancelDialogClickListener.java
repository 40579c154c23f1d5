/*
 * Dialog button handler for WinRecordSignInActivity that cancels the dialog; unlike dismiss,
 * cancel also fires the dialog's cancel listener if one is set.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final WinRecordSignInActivity activity;

    CancelDialogClickListener(WinRecordSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
