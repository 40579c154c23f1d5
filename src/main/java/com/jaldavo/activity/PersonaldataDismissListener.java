/*
 * Dialog button handler that closes PersonaldataActivity's static photo dialog rather than the
 * dialog argument it receives.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;

class PersonaldataDismissListener implements DialogInterface.OnClickListener {
    final PersonaldataActivity activity;

    PersonaldataDismissListener(PersonaldataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PersonaldataActivity.photoDialog.dismiss();
    }
}
