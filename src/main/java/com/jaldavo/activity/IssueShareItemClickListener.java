/*
 * Handles the image-source dialog on the share screen. Item 0 opens the camera for the stored
 * actionType and shows a toast; item 1 opens the gallery.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;
import android.view.View;

import com.jaldavo.util.ToastUtil;

/**
 *  选择图片
 *
 */
class IssueShareItemClickListener implements DialogInterface.OnClickListener {
    final IssueShareActivity activity;
    final int actionType;

    IssueShareItemClickListener(IssueShareActivity activity, int actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                IssueShareActivity.openCamera(activity, actionType);
                ToastUtil.show(activity, "准备拍照");
                break;
            case 1:
                activity.openGallery();
                break;
        }
        // Runs for any item, including indexes other than 0 or 1. When actionType is 4, the tip
        // view is shown.
        if (actionType == 4) activity.tipView.setVisibility(View.VISIBLE);

    }
}
