package com.umeng.socialize;

/** Stand-in for the Umeng social SDK's PlatformConfig: the app keys are not needed without the SDK. */
public class PlatformConfig {
	public static void setWeixin(String appId, String appSecret) {
	}

	public static void setQQZone(String appId, String appKey) {
	}
}
