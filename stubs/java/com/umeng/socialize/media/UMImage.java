package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** Stand-in for the Umeng social SDK's share image, UMImage. */
public class UMImage {
	public UMImage(Context context, Bitmap bitmap) {
	}
}
