/*
 * Dialog button handler for leaving the share screen. InputUtil.finishAll runs with the activity
 * first, and then the activity itself is finished.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;

import com.jaldavo.util.InputUtil;

/**
 *  退出
 *
 */
class IssueShareExitListener implements DialogInterface.OnClickListener {
    final IssueShareActivity activity;

    IssueShareExitListener(IssueShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
           InputUtil.finishAll(activity);
            activity.finish();

    }
}
