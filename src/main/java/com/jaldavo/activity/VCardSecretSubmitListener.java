/*
 * On submit, closes the dialog and asks cardExchangeRequest for the card details of the tracked
 * record. It passes the uid, goods id, record id and type from trackingBean, plus the secret_uid
 * preference.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.View;

import com.jaldavo.util.PreferenceUtil;

class VCardSecretSubmitListener implements View.OnClickListener {

    final VCardWinTrackingActivity activity;
    final Dialog dialog;

    VCardSecretSubmitListener(VCardWinTrackingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The secret is read at click time, so it reflects the preference as stored when the user
        // taps.
        String secret = PreferenceUtil.getString(activity, "secret_uid");

        // The activity is passed in both trailing arguments of requestCardInfo.
        activity.cardExchangeRequest.requestCardInfo(activity.trackingBean.getUid(), activity.trackingBean.getGoodId(),
                activity.trackingBean.getRecordId(), activity.trackingBean.getType(), secret, "", activity, activity);
    }
}
