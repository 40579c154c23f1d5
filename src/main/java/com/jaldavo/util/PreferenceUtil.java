/*
 * Static read and write access to one private SharedPreferences file. Each of get, put and clear
 * has several names that all end in the same call.
 */
package com.jaldavo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's stored values (uid, account, money ...), all Strings in one private file.
 * A key never set, or cleared, reads as null.
 */
public class PreferenceUtil {

	private static final String FILE_NAME = "user_info";

	/**
	 * Looked up on every call; Android keeps one instance per file name in each process, so the
	 * lookup returns the same object each time.
	 */
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * defValue comes back only when the key is absent.
	 */
	public static String getString(Context context, String key, String defValue) {
		return prefs(context).getString(key, defValue);
	}

	public static String getString(Context context, String key) {
		return getString(context, key, null);
	}

	public static String get(Context context, String key) {
		return getString(context, key, null);
	}

	public static String get(Context context, String key, String defValue) {
		return getString(context, key, defValue);
	}

	public static String getPreference(Context context, String key) {
		return getString(context, key, null);
	}

	public static String getStringOrDefault(Context context, String key, String defValue) {
		return getString(context, key, defValue);
	}

	public static void put(Context context, String key, String value) {
		// commit writes to disk before it returns, and its success flag is dropped. A null value
		// removes the key, because SharedPreferences treats putString with null like remove.
		prefs(context).edit().putString(key, value).commit();
	}

	public static void putString(Context context, String key, String value) {
		put(context, key, value);
	}

	public static void setPreference(Context context, String key, String value) {
		put(context, key, value);
	}

	/** Removes every stored value, the uid included. */
	public static void clear(Context context) {
		prefs(context).edit().clear().commit();
	}

	public static void clearPreferences(Context context) {
		clear(context);
	}

	public static void clearUser(Context context) {
		clear(context);
	}

	public static void clearUserInfo(Context context) {
		clear(context);
	}

	/** Writes the file out. */
	public static void save(Context context) {
		// Commits an edit with no changes, so no stored value is altered.
		prefs(context).edit().commit();
	}
}
