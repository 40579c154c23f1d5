/*
 * Cancel hook for the recharge-card confirm dialog; it dismisses the dialog without clearing
 * selectedOperator, unlike the dialog's cancel button.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;

class RechargeCardCancelListener implements DialogInterface.OnCancelListener {
    final RechargeCardDialogClickListener outer;

    RechargeCardCancelListener(RechargeCardDialogClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
