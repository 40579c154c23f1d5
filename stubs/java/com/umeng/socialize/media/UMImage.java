package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** Stand-in for the Umeng social SDK's UMImage (the same as i, under the plain name). */
public class UMImage extends i {
	public UMImage(Context context, Bitmap bitmap) {
		super(context, bitmap);
	}
}
