/*
 * Forwards a click on the dialog's negative button to the builder's negativeListener with
 * BUTTON_NEGATIVE. It reads that listener at click time, and create() attaches this class only
 * when the listener was non-null.
 */
package com.jaldavo.customview;

import android.content.DialogInterface;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {

    final CustomDialog.CustomDialogBuilder builder;
    final CustomDialog dialog;

    NegativeClickListener(CustomDialog.CustomDialogBuilder builder,
                          CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeListener.onClick(dialog,
                DialogInterface.BUTTON_NEGATIVE);
    }

}
