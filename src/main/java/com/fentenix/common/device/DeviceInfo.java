/*
 * Builds a JSON snapshot of device, locale, network, cell and location data, taking each value
 * from DeviceUtils except country and language, which come from the default Locale. The static
 * locationEnabled flag decides whether getDeviceInfo asks for a position at all. getDeviceInfo is
 * static and uses no instance state, so getInstance's lazily created object is not needed to call
 * it.
 */
package com.fentenix.common.device;

import android.location.Location;
import android.telephony.gsm.GsmCellLocation;
import android.util.Log;

import com.fentenix.util.DeviceUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这个类是获取设备信息
 */
public final class DeviceInfo {
	private static DeviceInfo instance = null;
	/**
	 * Public and mutable, so any code can switch location off by writing false; getDeviceInfo
	 * reads it on every call, and enableLocation only sets it back to true.
	 */
	public static boolean locationEnabled = true;

	public static DeviceInfo getInstance() {
		if (instance == null)
			instance = new DeviceInfo();
		return instance;
	}

	public static void enableLocation() {
		locationEnabled = true;
	}

	/**
	 * 收集设备信息，失败时返回 null
	 */
	public static JSONObject getDeviceInfo() {
		JSONObject json = new JSONObject();
		try {
			json.put("deviceId", DeviceUtils.getDeviceId());
			json.put("mac", DeviceUtils.getMac());
			json.put("TerminalId", DeviceUtils.getTerminalId());
			json.put("model", DeviceUtils.getModel());
			json.put("osVersion", DeviceUtils.getOsVersion());
			json.put("screen", DeviceUtils.getScreen());
			json.put("country", Locale.getDefault().getCountry());
			json.put("language", Locale.getDefault().getLanguage());
			json.put("timeZone", DeviceUtils.getTimeZone());
			json.put("network", DeviceUtils.getNetwork());
			json.put("IMSI", DeviceUtils.getImsi());
			json.put("cpuAbi", DeviceUtils.getCpuAbi());
			json.put("diskSpace", DeviceUtils.getDiskSpace());
			json.put("manufacturer", DeviceUtils.getManufacturer());
			json.put("displayName", DeviceUtils.getDisplayName());
			json.put("androidid", DeviceUtils.getAndroidId());
			GsmCellLocation cell_info = DeviceUtils.getCellLocation();
			if (cell_info != null) {
				json.put("lac", cell_info.getLac());
				json.put("cell_id", cell_info.getCid());
			} else {
				// A missing GSM cell still writes lac and cell_id as empty strings, so every
				// result has the same key set.
				json.put("lac", "");
				json.put("cell_id", "");
			}
			// A disabled flag and a missing fix both yield empty latitude and longitude, so a
			// consumer cannot tell the two apart.
			if (locationEnabled) {
				Location loc = DeviceUtils.getLocation();
				if (loc != null) {
					json.put("latitude", loc.getLatitude());
					json.put("longitude", loc.getLongitude());
				} else {
					json.put("latitude", "");
					json.put("longitude", "");
				}
			} else {
				json.put("latitude", "");
				json.put("longitude", "");
			}
			return json;

		} catch (JSONException e) {
			// A JSONException from any put, such as a NaN coordinate, drops the partly built
			// object and makes the caller get null.
			Log.e("DeviceInfo", "to jason fail why?", e);
		}
		return null;
	}
}
