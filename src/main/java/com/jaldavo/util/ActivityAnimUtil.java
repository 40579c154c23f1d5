package com.jaldavo.util;

import android.app.Activity;

import com.jaldavo.R;

/**
 * Transitions of the pop-up screens: they slide up on entering and fade out on leaving.
 */
public class ActivityAnimUtil {

	/** Call right after startActivity. */
	public static void playEnterAnim(Activity activity) {
		activity.overridePendingTransition(R.anim.down_up, R.anim.staticanim);
	}

	public static void enterAnim(Activity activity) {
		playEnterAnim(activity);
	}

	public static void playEnterAnimation(Activity activity) {
		playEnterAnim(activity);
	}

	public static void playSlideAnim(Activity activity) {
		playEnterAnim(activity);
	}

	public static void applyEnterAnim(Activity activity) {
		playEnterAnim(activity);
	}

	/** Call right after super.finish(). */
	public static void exitAnim(Activity activity) {
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	public static void finishAnim(Activity activity) {
		exitAnim(activity);
	}
}
