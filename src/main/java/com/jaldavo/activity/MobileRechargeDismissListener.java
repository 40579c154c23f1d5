/*
 * Click handler for the instructions dialog's sure button; it dismisses the Dialog captured when
 * MobileRechargeDialogListener built it.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.View;

class MobileRechargeDismissListener implements View.OnClickListener {
    final MobileRechargeDialogListener outer;
    final Dialog dialog;

    MobileRechargeDismissListener(MobileRechargeDialogListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
