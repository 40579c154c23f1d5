/*
 * Saves a downloaded avatar bitmap to UserFragment.headDirectory through BitmapUtil; load errors
 * are ignored.
 */
package com.jaldavo.fragment;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.jaldavo.util.BitmapUtil;

class UserImageSaveListener
        implements ImageLoader.ImageListener {
    final UserFragment userFragment;

    UserImageSaveListener(UserFragment userFragment) {
        this.userFragment = userFragment;
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        Bitmap bitmap = response.getBitmap();
        // Volley may call onResponse first with a null bitmap when the image is not cached, so
        // only a real bitmap is saved.
        if (bitmap != null)
            BitmapUtil.saveBitmap(bitmap, UserFragment.headDirectory);
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
