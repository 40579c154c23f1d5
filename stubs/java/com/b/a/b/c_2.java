package com.b.a.b;

import android.graphics.Bitmap;

import com.b.a.b.c.b_2;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Stand-in for Universal Image Loader's DisplayImageOptions under its obfuscated name; wraps the
 * real options of the served UIL 1.9.5.
 */
public class c_2 {
	final DisplayImageOptions options;

	c_2(DisplayImageOptions options) {
		this.options = options;
	}

	/** DisplayImageOptions.Builder. */
	public static class a_2 {
		private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

		/** Caches in memory. */
		public a_2 b(boolean cache) {
			builder.cacheInMemory(cache);
			return this;
		}

		/** Caches on disk. */
		public a_2 d(boolean cache) {
			builder.cacheOnDisk(cache);
			return this;
		}

		public a_2 a(Bitmap.Config config) {
			builder.bitmapConfig(config);
			return this;
		}

		public a_2 a(b_2 displayer) {
			builder.displayer(displayer);
			return this;
		}

		/** Builds the options. */
		public c_2 d() {
			return new c_2(builder.build());
		}
	}
}
