package com.jaldavo.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** RegisterActivity and UserFragment refuse a number this check rejects. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneUtilsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void acceptsElevenDigitMobileNumber() {
		assertTrue(PhoneUtils.isValidPhone("13812345678", context));
	}

	@Test
	public void rejectsEmptyShortLongAndNonMobileInput() {
		// RegisterActivity checks the number before it has been typed, so null must not throw.
		assertFalse(PhoneUtils.isValidPhone(null, context));
		assertFalse(PhoneUtils.isValidPhone("", context));
		assertFalse(PhoneUtils.isValidPhone("1381234567", context));
		assertFalse(PhoneUtils.isValidPhone("138123456789", context));
		assertFalse(PhoneUtils.isValidPhone("23812345678", context));
		assertFalse(PhoneUtils.isValidPhone("1381234567a", context));
	}
}
