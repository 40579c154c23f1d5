/*
 * Dialog button handler that only dismisses the static shareDialog held by IssueShareActivity; the
 * dialog and which arguments are ignored.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;

/**
 * 关闭对话框
 *
 */
class IssueShareDismissListener implements DialogInterface.OnClickListener {
    final IssueShareActivity activity;

    IssueShareDismissListener(IssueShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IssueShareActivity.shareDialog.dismiss();
    }
}
