package com.jaldavo.dialog;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteGoodsDialog dialog;

    DeleteConfirmListener(final DeleteGoodsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The callback may be unset, and dismiss() runs after it either way.
        if (this.dialog.callback != null) {
            this.dialog.callback.onConfirm();
        }
        this.dialog.dismiss();
    }
}
