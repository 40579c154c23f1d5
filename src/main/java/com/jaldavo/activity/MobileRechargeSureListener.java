/*
 * Closes the mobile recharge dialog when its confirm text view is tapped, using the dialog
 * reference passed in at construction.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.View;

class MobileRechargeSureListener implements View.OnClickListener {

    final VCardMobileRechargeListener owner;
    final Dialog dialog;

    MobileRechargeSureListener(VCardMobileRechargeListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
