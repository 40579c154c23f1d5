package com.umeng.a;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for Umeng's analytics agent (MobclickAgent) under its obfuscated name. The analytics
 * service is not rebuilt: every call is accepted and nothing is reported anywhere.
 */
public class g {

	/** The analytics configuration (app key and channel). */
	public static class b_2 {
		public b_2(Context context, String appKey, String channel) {
		}
	}

	/** Starts the agent with a configuration. */
	public static void a(b_2 config) {
	}

	/** A global switch of the agent. */
	public static void e(boolean enabled) {
	}

	/** Page start. */
	public static void a(String page) {
	}

	/** Page end. */
	public static void b(String page) {
	}

	/** Screen resumed. */
	public static void b(Context context) {
	}

	/** Screen paused. */
	public static void a(Context context) {
	}

	/** A counted event. */
	public static void c(Context context, String eventId) {
	}

	/** An event with attributes and a value. */
	public static void a(Context context, String eventId, Map<String, String> attributes, int value) {
	}
}
