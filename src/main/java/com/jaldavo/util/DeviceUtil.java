/*
 * Static accessors for device facts; only getVersionName uses its Context argument.
 */
package com.jaldavo.util;

import android.content.Context;

import com.jaldavo.YYJXApplication;

/**
 * Device facts as YYJXApplication reads them at start.
 */
public class DeviceUtil {

	public static String getDeviceId(Context context) {
		return YYJXApplication.deviceId;
	}

	public static String getVersionName(Context context) {
		return YYJXApplication.getInstance().getVersionName(context);
	}

	public static String getPlatform(Context context) {
		return "android";
	}

	/**
	 * Returns the same fixed "android" as getPlatform, with no model or release details.
	 */
	public static String getDeviceInfo(Context context) {
		return getPlatform(context);
	}
}
