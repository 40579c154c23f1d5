/*
 * Cancel button of the recharge-card confirm dialog: it clears selectedOperator on the activity
 * before closing, so the activity no longer holds the earlier pick.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.View;

class ClearOperatorClickListener implements View.OnClickListener {
    final RechargeCardDialogClickListener outer;
    final Dialog dialog;

    ClearOperatorClickListener(RechargeCardDialogClickListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        outer.activity.selectedOperator = null;
        dialog.dismiss();
    }
}
