package com.jaldavo.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.R;

/**
 * Closes the first dialog, puts the stored Alipay number into the view's tv_content, then shows
 * the confirm dialog with that view.
 */
class VCardAlipayConfirmListener implements View.OnClickListener {

    final VCardWinTrackingNewActivity activity;
    final Dialog dialog;
    final View view;
    final Dialog resultDialog;

    VCardAlipayConfirmListener(VCardWinTrackingNewActivity activity, Dialog dialog, View view, Dialog resultDialog) {
        this.activity = activity;
        this.dialog = dialog;
        this.view = view;
        this.resultDialog = resultDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ((TextView) view.findViewById(R.id.tv_content)).setText
                (activity.winRecordsInfo.getData().getAlipay_number());
        activity.showSimpleDialog(resultDialog, view);
    }
}
