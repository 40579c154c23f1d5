/*
 * Closes the dialog when the neutral button is clicked. create() uses this listener when the
 * builder has no neutral listener to call.
 */
package com.jaldavo.customview;

import android.view.View;

class NeutralDismissListener implements View.OnClickListener {

    final CustomDialog.CustomDialogBuilder builder;
    final CustomDialog dialog;

    NeutralDismissListener(CustomDialog.CustomDialogBuilder builder,
                           CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
