/*
 * Click handler that dismisses the dialog given at construction and does nothing else.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.View;

class LoginWindowDismissListener implements View.OnClickListener {
    final LoginWindowActivity activity;
    final Dialog dialog;

    LoginWindowDismissListener(LoginWindowActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
