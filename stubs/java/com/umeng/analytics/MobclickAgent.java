package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for Umeng's analytics agent, MobclickAgent. The analytics service is not rebuilt: every
 * call is accepted and nothing is reported anywhere.
 */
public class MobclickAgent {

	/** The analytics configuration (app key and channel). */
	public static class UMAnalyticsConfig {
		public UMAnalyticsConfig(Context context, String appKey, String channel) {
		}
	}

	/** Starts the agent with a configuration. */
	public static void startWithConfigure(UMAnalyticsConfig config) {
	}

	/** The agent's debug switch. */
	public static void setDebugMode(boolean enabled) {
	}

	/** Page start. */
	public static void onPageStart(String page) {
	}

	/** Page end. */
	public static void onPageEnd(String page) {
	}

	/** Screen resumed. */
	public static void onResume(Context context) {
	}

	/** Screen paused. */
	public static void onPause(Context context) {
	}

	/** A counted event. */
	public static void onEvent(Context context, String eventId) {
	}

	/** An event with attributes and a value. */
	public static void onEventValue(Context context, String eventId, Map<String, String> attributes, int value) {
	}
}
