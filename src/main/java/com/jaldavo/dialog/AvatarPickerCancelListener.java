/*
 * Closes the avatar picker through the shared static dialog, which is the one most recently shown.
 */
package com.jaldavo.dialog;

import android.content.DialogInterface;

final class AvatarPickerCancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        AvatarPickerDialogs.dialog.dismiss();
    }
}
