package com.jaldavo.util;

import android.app.Activity;

import com.jaldavo.ActivityStack;

/**
 * Registers a screen in ActivityStack, once: AppStart and GuideActivity look screens up there and
 * InputUtil.finishAll closes them. Callers call it under several names, often twice.
 */
public class ActivityUtil {

	public static void addActivity(Activity activity) {
		ActivityStack stack = ActivityStack.getInstance();
		stack.remove(activity);
		stack.push(activity);
	}

	public static void init(Activity activity) {
		addActivity(activity);
	}

	public static void setup(Activity activity) {
		addActivity(activity);
	}

	public static void setupActivity(Activity activity) {
		addActivity(activity);
	}

	public static void setupWindow(Activity activity) {
		addActivity(activity);
	}

	public static void register(Activity activity) {
		addActivity(activity);
	}

	public static void refresh(Activity activity) {
		addActivity(activity);
	}

	public static void refreshState(Activity activity) {
		addActivity(activity);
	}
}
