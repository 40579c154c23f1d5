/*
 * Copies the card number, stored as the clicked view's String tag, to the clipboard via
 * VCardWinTrackingActivity.copyToClipboard.
 */
package com.jaldavo.activity;

import android.view.View;

class VCardNumberCopyListener implements View.OnClickListener {

    final VCardWinTrackingActivity activity;

    VCardNumberCopyListener(VCardWinTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String cardNumber = (String) v.getTag();
        activity.copyToClipboard(cardNumber);
    }
}
