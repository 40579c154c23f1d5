/*
 * Sends requestCardZc with the activity's uid, record id and recharge amount, plus the secret
 * captured at construction, then closes the confirm dialog.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.View;

class VCardSellConfirmListener implements View.OnClickListener {
    final VCardWinTrackingNewActivity activity;
    final String secret;
    final Dialog dialog;

    VCardSellConfirmListener(VCardWinTrackingNewActivity activity, String secret, Dialog dialog) {
        this.activity = activity;
        this.secret = secret;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The request is issued before dismiss, so the dialog stays visible until the call
        // returns.
        activity.cardRechargeRequest.requestCardZc(activity.uid, activity.recordId, secret,
                activity.rechargeMoney, activity, activity);
        dialog.dismiss();
    }
}
