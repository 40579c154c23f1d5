package com.fentenix.sdk.main;

import android.app.Activity;

/** Stand-in for the FenteNix pay SDK's entry point: there is no pay service to set up. */
public class FenteNix {
	public static void init(Activity activity, String appId) {
	}
}
