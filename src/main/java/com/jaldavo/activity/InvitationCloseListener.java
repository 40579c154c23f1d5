/*
 * Finishes the UserInvitationActivity it was built with whenever the view it is attached to is
 * clicked.
 */
package com.jaldavo.activity;

import android.view.View;

class InvitationCloseListener implements View.OnClickListener {
    final UserInvitationActivity activity;

    InvitationCloseListener(UserInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
