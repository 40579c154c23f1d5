/*
 * Forwards a click on the neutral button to the builder's neutralListener with BUTTON_NEUTRAL. It
 * reads that listener at click time, and create() attaches this class only when the listener was
 * non-null.
 */
package com.jaldavo.customview;

import android.content.DialogInterface;
import android.view.View;

class NeutralClickListener implements View.OnClickListener {

    final CustomDialog.CustomDialogBuilder builder;
    final CustomDialog dialog;

    NeutralClickListener(CustomDialog.CustomDialogBuilder builder,
                         CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.neutralListener.onClick(dialog,
                DialogInterface.BUTTON_NEUTRAL);
    }

}
