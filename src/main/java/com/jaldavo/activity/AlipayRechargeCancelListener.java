/*
 * Dismisses the dialog passed to onCancel. VCardAlipayRechargeListener registers it as the cancel
 * handler of its Alipay recharge dialog.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;

class AlipayRechargeCancelListener implements DialogInterface.OnCancelListener {

    final VCardAlipayRechargeListener owner;

    AlipayRechargeCancelListener(VCardAlipayRechargeListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
