/*
 * Empties the account input field of VCardWinTrackingNewActivity whenever the bound view is
 * tapped.
 */
package com.jaldavo.activity;

import android.view.View;

class VCardClearInputListener implements View.OnClickListener {
    final VCardWinTrackingNewActivity activity;

    VCardClearInputListener(VCardWinTrackingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.accountEdit.setText("");
    }
}
