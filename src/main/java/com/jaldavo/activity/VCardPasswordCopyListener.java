/*
 * Copies the password, stored as the clicked view's String tag, to the clipboard through
 * VCardWinTrackingActivity.
 */
package com.jaldavo.activity;

import android.view.View;

class VCardPasswordCopyListener implements View.OnClickListener {

    final VCardWinTrackingActivity activity;

    VCardPasswordCopyListener(VCardWinTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String password = (String) v.getTag();
        activity.copyToClipboard(password);
    }
}
