/*
 * Closes the dialog when the negative button is clicked. create() uses this listener when the
 * builder has no negative listener to call.
 */
package com.jaldavo.customview;

import android.view.View;

class NegativeDismissListener implements View.OnClickListener {

    final CustomDialog.CustomDialogBuilder builder;
    final CustomDialog dialog;

    NegativeDismissListener(CustomDialog.CustomDialogBuilder builder,
                            CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
