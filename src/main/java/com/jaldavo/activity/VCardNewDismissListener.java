/*
 * Click handler that closes the dialog captured at construction, whichever view it is attached to.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.View;

class VCardNewDismissListener implements View.OnClickListener {

    final VCardWinTrackingNewActivity activity;
    final Dialog dialog;

    VCardNewDismissListener(VCardWinTrackingNewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
