/*
 * Dismisses the dialog it was built with when the bound view is clicked, with no other effect.
 */
package com.jaldavo.fragment;

import android.app.Dialog;
import android.view.View;

class FriendInvitationDialogDismissListener implements View.OnClickListener {
    final Dialog dialog;
    final FriendInvitationFragment fragment;

    FriendInvitationDialogDismissListener(FriendInvitationFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
