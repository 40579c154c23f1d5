/*
 * Copies the text held in the clicked view's tag through the activity's copyToClipboard; the tag
 * must be a String or null, or the cast throws ClassCastException.
 */
package com.jaldavo.activity;

import android.view.View;

class TagClickListener implements View.OnClickListener {
    final VCardWinTrackingNewActivity activity;

    TagClickListener(VCardWinTrackingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String type = (String) v.getTag();
        activity.copyToClipboard(type);
    }
}
