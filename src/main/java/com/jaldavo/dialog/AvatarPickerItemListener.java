/*
 * Handles a tap on a picker item, where which is the index into the items array.
 */
package com.jaldavo.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

final class AvatarPickerItemListener implements DialogInterface.OnClickListener {
    final Context context;

    AvatarPickerItemListener(final Context context) {
        this.context = context;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Index 0 starts the camera and then shows a toast, and index 1 opens the gallery; any
        // other index does nothing.
        switch (which) {
            case 0:
                AvatarPickerDialogs.openCamera(context);
                Toast.makeText(context, "准备拍照", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                AvatarPickerDialogs.openGallery(context);
                break;
        }
    }

}
