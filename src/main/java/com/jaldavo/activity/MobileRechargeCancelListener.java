/*
 * Dismisses the mobile recharge dialog that VCardMobileRechargeListener shows, whenever that
 * dialog is cancelled.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;

class MobileRechargeCancelListener implements DialogInterface.OnCancelListener {

    final VCardMobileRechargeListener owner;

    MobileRechargeCancelListener(VCardMobileRechargeListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
