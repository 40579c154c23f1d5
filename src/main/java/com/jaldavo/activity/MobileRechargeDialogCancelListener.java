/*
 * Cancel hook for the mobile-recharge instructions dialog; on back press it dismisses the dialog
 * passed in.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;

class MobileRechargeDialogCancelListener implements DialogInterface.OnCancelListener {
    final MobileRechargeDialogListener outer;

    MobileRechargeDialogCancelListener(MobileRechargeDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
