/*
 * Dialog button handler on WinRecordSignInActivity that opens PersonaldataAddressActivity; unlike
 * OpenAddressDismissClickListener, it makes no dismiss call itself.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;
import android.content.Intent;

class OpenAddressClickListener implements DialogInterface.OnClickListener {
    final WinRecordSignInActivity activity;

    OpenAddressClickListener(WinRecordSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, PersonaldataAddressActivity.class);
        activity.startActivity(intent);
    }
}
