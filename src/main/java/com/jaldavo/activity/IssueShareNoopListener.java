/*
 * Dialog button handler whose click adds nothing beyond the dialog's own handling of a button
 * press.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;

class IssueShareNoopListener implements DialogInterface.OnClickListener {
    final IssueShareActivity activity;

    IssueShareNoopListener(IssueShareActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) { }
}
