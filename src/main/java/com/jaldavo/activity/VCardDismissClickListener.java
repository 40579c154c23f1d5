/*
 * Click handler on VCardWinTrackingNewActivity that dismisses the Dialog captured at construction;
 * the clicked view plays no part.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.View;

class VCardDismissClickListener implements View.OnClickListener {
    final VCardWinTrackingNewActivity activity;
    final Dialog dialog;

    VCardDismissClickListener(VCardWinTrackingNewActivity activity, Dialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
