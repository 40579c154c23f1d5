/*
 * Forwards a click on the confirm button to the builder's positiveListener with BUTTON_POSITIVE.
 * It reads that listener at click time, and create() attaches this class only when the listener
 * was non-null.
 */
package com.jaldavo.customview;

import android.content.DialogInterface;
import android.view.View;

class PositiveClickListener implements View.OnClickListener {

    final CustomDialog.CustomDialogBuilder builder;
    final CustomDialog dialog;

    PositiveClickListener(CustomDialog.CustomDialogBuilder builder,
                          CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.positiveListener.onClick(dialog,
                DialogInterface.BUTTON_POSITIVE);
    }
}
