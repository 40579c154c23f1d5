package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for Universal Image Loader's ImageLoaderConfiguration under its obfuscated name; wraps
 * the real configuration of the served UIL 1.9.5.
 */
public class e_2 {
	final ImageLoaderConfiguration configuration;

	e_2(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}

	/** ImageLoaderConfiguration.Builder. */
	public static class a_2 {
		private final ImageLoaderConfiguration.Builder builder;

		public a_2(Context context) {
			builder = new ImageLoaderConfiguration.Builder(context);
		}

		/** Disk cache size in bytes. */
		public a_2 e(int bytes) {
			builder.diskCacheSize(bytes);
			return this;
		}

		/** Disk cache file count. */
		public a_2 g(int count) {
			builder.diskCacheFileCount(count);
			return this;
		}

		/** Default display options. */
		public a_2 a(c_2 options) {
			builder.defaultDisplayImageOptions(options.options);
			return this;
		}

		/** Builds the configuration. */
		public e_2 c() {
			return new e_2(builder.build());
		}
	}
}
