/*
 * Cancel hook for the dialog built by AlipayRechargeDialogListener; on back press it dismisses the
 * dialog it is given and nothing else.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;

/**
 * 关闭对话框对应的逻辑
 */
class AlipayCancelListener implements DialogInterface.OnCancelListener {
    final AlipayRechargeDialogListener outer;

    AlipayCancelListener(AlipayRechargeDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
