package com.umeng.analytics;

import android.content.Context;

import com.umeng.a.g;

import java.util.Map;

/**
 * Stand-in for Umeng's MobclickAgent under its real name; the same no-op agent as com.umeng.a.g.
 */
public class MobclickAgent extends g {

	public static void onEvent(Context context, String eventId) {
		c(context, eventId);
	}

	public static void onEventValue(Context context, String eventId, Map<String, String> attributes, int value) {
		a(context, eventId, attributes, value);
	}
}
