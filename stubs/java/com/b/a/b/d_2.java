package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Stand-in for Universal Image Loader's ImageLoader under its obfuscated name; hands on to the
 * served UIL 1.9.5 singleton.
 */
public class d_2 {
	private static d_2 instance;

	private d_2() {
	}

	/** The singleton. */
	public static synchronized d_2 a() {
		if (instance == null) {
			instance = new d_2();
		}
		return instance;
	}

	/** Initialises the loader with a configuration. */
	public void a(e_2 config) {
		ImageLoader.getInstance().init(config.configuration);
	}
}
