package com.fentenix.util;

import android.location.Location;
import android.os.Build;
import android.os.Environment;
import android.telephony.gsm.GsmCellLocation;

import java.util.TimeZone;

/**
 * Stand-in for the FenteNix pay SDK's device helper. It reports what the system tells without a
 * context or a permission; device ids, network, SIM, screen, cell and location are not known ("" or null).
 */
public class DeviceUtils {
	public static String getDeviceId() {
		return "";
	}

	public static String getMac() {
		return "";
	}

	public static String getTerminalId() {
		return "";
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	public static String getScreen() {
		return "";
	}

	public static String getTimeZone() {
		return TimeZone.getDefault().getID();
	}

	public static String getNetwork() {
		return "";
	}

	public static String getImsi() {
		return "";
	}

	public static String getCpuAbi() {
		return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
	}

	public static String getDiskSpace() {
		return String.valueOf(Environment.getDataDirectory().getTotalSpace());
	}

	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getDisplayName() {
		return Build.DISPLAY;
	}

	public static String getAndroidId() {
		return "";
	}

	public static GsmCellLocation getCellLocation() {
		return null;
	}

	public static Location getLocation() {
		return null;
	}
}
