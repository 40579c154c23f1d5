/*
 * Closes the withdrawal dialog, then either proceeds to withdraw or opens AddZhiFuBaoActivity,
 * depending on the status string captured at construction.
 */
package com.jaldavo.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.AddZhiFuBaoActivity;

class FriendInvitationAlipayDialogListener implements View.OnClickListener {
    final Dialog dialog;
    final FriendInvitationFragment fragment;
    final String status;

    FriendInvitationAlipayDialogListener(FriendInvitationFragment fragment, Dialog dialog, String status) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.status = status;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Status "1" or "3" withdraws; any other value, null included, opens AddZhiFuBaoActivity,
        // because the literal is the receiver of equals.
        if ("1".equals(status) || "3".equals(status)) {
            fragment.withdraw();

        } else {
            Intent intent = new Intent(fragment.getActivity(), AddZhiFuBaoActivity.class);
            fragment.startActivity(intent);
        }
    }
}
