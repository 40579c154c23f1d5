/*
 * Dismisses the delete-goods dialog fragment when its cancel button is pressed.
 */
package com.jaldavo.dialog;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteGoodsDialog dialog;

    DeleteCancelListener(final DeleteGoodsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // this.dialog is the fragment; the parameter with the same name is ignored.
        this.dialog.dismiss();
    }
}
