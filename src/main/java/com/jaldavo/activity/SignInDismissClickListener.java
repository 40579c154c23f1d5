/*
 * Dialog button handler that dismisses the activity's dialog field rather than the DialogInterface
 * passed to onClick.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;

class SignInDismissClickListener implements DialogInterface.OnClickListener {
    final WinRecordSignInActivity activity;

    SignInDismissClickListener(WinRecordSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.dialog.dismiss();
    }
}
