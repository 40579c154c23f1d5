/*
 * Click handler that dismisses the Dialog given at construction; onClick touches only that dialog,
 * not the stored activity.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.View;

/**
 * 用来关闭对话框的监听器
 */
class DismissDialogClickListener implements View.OnClickListener {
    final VCardWinTrackingNewActivity activity;
    final Dialog dialog;

    DismissDialogClickListener(VCardWinTrackingNewActivity activity, Dialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
