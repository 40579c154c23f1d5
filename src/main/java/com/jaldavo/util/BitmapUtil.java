package com.jaldavo.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

	/** Saves the head image as head.jpg in dirPath, which is created if missing; errors are ignored. */
	public static void saveBitmap(Bitmap bitmap, String dirPath) {
		File dir = new File(dirPath);
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, "head.jpg"))) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (IOException e) {
		}
	}
}
