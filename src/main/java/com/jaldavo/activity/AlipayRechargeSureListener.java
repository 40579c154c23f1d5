/*
 * Closes the Alipay recharge dialog when its confirm text view is tapped. The dialog comes from
 * the constructor, not from the clicked view.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.View;

class AlipayRechargeSureListener implements View.OnClickListener {

    final VCardAlipayRechargeListener owner;
    final Dialog dialog;

    AlipayRechargeSureListener(VCardAlipayRechargeListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
