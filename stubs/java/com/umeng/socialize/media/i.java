package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** Stand-in for the Umeng social SDK's share image under its obfuscated name (UMImage extends it). */
public class i {
	public i(Context context, Bitmap bitmap) {
	}
}
