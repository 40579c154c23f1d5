/*
 * Dismisses the cancelled dialog through the DialogInterface passed to the callback rather than
 * through any stored dialog.
 */
package com.jaldavo.fragment;

import android.content.DialogInterface;

class FriendInvitationCancelListener implements DialogInterface.OnCancelListener {
    final FriendInvitationFragment fragment;

    FriendInvitationCancelListener(FriendInvitationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
