/*
 * Click handler for that dialog's sure button; it closes the Dialog captured at construction, not
 * whatever dialog happens to be showing.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.View;

class AlipayDismissListener implements View.OnClickListener {
    final AlipayRechargeDialogListener outer;
    final Dialog dialog;

    AlipayDismissListener(AlipayRechargeDialogListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
