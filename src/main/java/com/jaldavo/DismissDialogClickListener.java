/*
 * Click handler that only dismisses MainActivity.updateDialog, with no download or other
 * follow-up.
 */
package com.jaldavo;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final MainActivity activity;

    DismissDialogClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
    }
}
