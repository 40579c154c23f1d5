/*
 * A class that cannot be instantiated, holding toast aliases; the int forms turn a string resource
 * id into text first.
 */
package com.jaldavo.util;

import android.content.Context;

import com.jaldavo.customview.popup.ToastUtils;

/**
 * Short toasts; every form ends in customview.popup.ToastUtils.showToast.
 */
public final class ToastUtil {

	/**
	 * Private so that no instance can be made.
	 */
	private ToastUtil() {
	}

	public static void show(Context context, String text) {
		ToastUtils.showToast(context, text);
	}

	public static void show(Context context, int resId) {
		// An id that names no string resource makes getString throw Resources.NotFoundException.
		ToastUtils.showToast(context, context.getString(resId));
	}

	public static void showToast(Context context, String text) {
		show(context, text);
	}

	public static void showToast(Context context, int resId) {
		show(context, resId);
	}

	public static void showMessage(Context context, String text) {
		show(context, text);
	}
}
