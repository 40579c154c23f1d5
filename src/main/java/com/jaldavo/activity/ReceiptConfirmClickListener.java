package com.jaldavo.activity;

import android.content.DialogInterface;
import android.view.View;

import com.jaldavo.util.PreferenceUtil;

class ReceiptConfirmClickListener implements DialogInterface.OnClickListener {
    final WinRecordSignInActivity activity;

    ReceiptConfirmClickListener(WinRecordSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String uid = PreferenceUtil.getString(activity, "secret_uid");
        // The button stays hidden while the request runs; the activity tells the result and
        // closes on success.
        activity.confirmReceiptRequest.confirmReceiving(activity.uid, activity.id, uid, activity, activity);

        activity.confirmReceiptView.setVisibility(View.INVISIBLE);
    }
}
