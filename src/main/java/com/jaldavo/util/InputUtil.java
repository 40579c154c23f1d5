/*
 * Static helpers for random strings, hiding the soft keyboard and closing every screen held in
 * ActivityStack.
 */
package com.jaldavo.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jaldavo.ActivityStack;

import java.util.Random;

public class InputUtil {

	private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	private static final Random random = new Random();

	/** Random letters and digits, wrapped around a password before it is encoded. */
	public static String randomString(int length) {
		// Each character is drawn uniformly from the 62 in CHARS. A length of 0 gives an empty
		// string, and a negative length makes the StringBuilder throw.
		StringBuilder builder = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
		}
		return builder.toString();
	}

	public static void hideSoftInput(Activity activity) {
		View view = activity.getCurrentFocus();
		// With nothing focused, the decor view supplies the window token that the
		// InputMethodManager needs.
		if (view == null) {
			view = activity.getWindow().getDecorView();
		}
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static void hideSoftKeyboard(Activity activity) {
		hideSoftInput(activity);
	}

	public static void overrideTransition(Activity activity) {
		hideSoftInput(activity);
	}

	/** Finishes every screen in ActivityStack. */
	public static void finishAll(Activity activity) {
		// The activity argument is not used; the stack finishes its own screens.
		ActivityStack.getInstance().finishAll();
	}
}
