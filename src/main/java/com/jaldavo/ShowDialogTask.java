/*
 * Runnable that, when run, builds and shows a NewHandPopup, passing the MainActivity as both
 * arguments.
 */
package com.jaldavo;

import com.jaldavo.customview.popup.NewHandPopup;

class ShowDialogTask implements Runnable {
    final MainActivity activity;

    ShowDialogTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        new NewHandPopup(activity,activity).show();
    }
}
