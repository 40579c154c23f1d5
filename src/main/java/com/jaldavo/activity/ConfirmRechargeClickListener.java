/*
 * Confirm button of the recharge-card dialog. It closes the dialog, then submits the card request
 * with the record's uid, goods id, record id and type from trackingBean, plus secretUid and the
 * chosen operator. The activity is both context and callback, so the result returns there.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.View;

class ConfirmRechargeClickListener implements View.OnClickListener {
    final RechargeCardDialogClickListener outer;
    final Dialog dialog;

    ConfirmRechargeClickListener(RechargeCardDialogClickListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        outer.activity.cardActionRequest.submit(outer.activity.trackingBean.getUid(), outer.activity.trackingBean.getGoodId(), outer.activity.trackingBean.getRecordId(), outer.activity.trackingBean.getType(), outer.activity.secretUid, outer.activity.selectedOperator, outer.activity, outer.activity);
    }
}
