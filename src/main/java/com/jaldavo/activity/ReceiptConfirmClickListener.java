package com.jaldavo.activity;

import android.content.DialogInterface;
import android.view.View;

import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;

class ReceiptConfirmClickListener implements DialogInterface.OnClickListener {
    final WinRecordSignInActivity activity;

    ReceiptConfirmClickListener(WinRecordSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String uid = PreferenceUtil.getString(activity, "secret_uid");
        // The toast and finish follow right after the request is sent, without waiting for its
        // response.
        activity.confirmReceiptRequest.confirmReceiving(activity.uid, activity.id, uid, activity, activity);

        activity.confirmReceiptView.setVisibility(View.INVISIBLE);

        ToastUtil.show(activity, "收货成功");

        activity.finish();
    }
}
