/*
 * Opens PersonaldataAddressActivity like OpenAddressClickListener, but also dismisses the dialog
 * passed in, after the start call.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;
import android.content.Intent;

class OpenAddressDismissClickListener implements DialogInterface.OnClickListener {
    final WinRecordSignInActivity activity;

    OpenAddressDismissClickListener(WinRecordSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, PersonaldataAddressActivity.class);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
