/*
 * Copies the clicked view's tag to the clipboard through the activity. The tag must be a String,
 * or the cast throws.
 */
package com.jaldavo.activity;

import android.view.View;

class VCardNewCopyListener implements View.OnClickListener {
    final VCardWinTrackingNewActivity activity;

    VCardNewCopyListener(VCardWinTrackingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String password = (String) v.getTag();
        activity.copyToClipboard(password);
    }
}
