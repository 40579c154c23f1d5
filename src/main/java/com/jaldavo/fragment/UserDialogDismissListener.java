/*
 * Click listener that only dismisses the dialog passed to its constructor; the fragment is stored
 * but this click changes nothing on it.
 */
package com.jaldavo.fragment;

import android.app.Dialog;
import android.view.View;

class UserDialogDismissListener implements View.OnClickListener {
    final UserFragment userFragment;
    final Dialog dialog;

    UserDialogDismissListener(UserFragment fragment, Dialog dialog) {
        userFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
