/*
 * Checks PreferenceUtil's stored strings under Robolectric: an unwritten key reads null from both
 * getters and the caller's default from get, and values written through put and setPreference read
 * back until clearPreferences removes them.
 */
package com.jaldavo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** MainActivity and UserFragment treat a null uid as logged out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceUtilTest {

	/**
	 * The first test depends on "uid" not having been written before it runs.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void keyNeverSetReadsNullOrTheDefault() {
		assertNull(PreferenceUtil.getString(context, "uid"));
		assertNull(PreferenceUtil.getPreference(context, "uid"));
		// When the key is absent, get returns the default it is given, not null.
		assertEquals("error", PreferenceUtil.get(context, "uid", "error"));
	}

	@Test
	public void loginValuesAreSharedAndClearLogsOut() {
		// LoginWindowActivity and UserFragment write; MainActivity and UserFragment read.
		PreferenceUtil.put(context, "uid", "42");
		PreferenceUtil.setPreference(context, "secret_uid", "s42");
		assertEquals("42", PreferenceUtil.getString(context, "uid"));
		assertEquals("s42", PreferenceUtil.getPreference(context, "secret_uid"));

		// Server status 3 or 8 in UserFragment.
		PreferenceUtil.clearPreferences(context);
		// Each key is now read through the other getter than the one paired with its setter, so
		// the clear is checked through both getters.
		assertNull(PreferenceUtil.getPreference(context, "uid"));
		assertNull(PreferenceUtil.getString(context, "secret_uid"));
	}
}
