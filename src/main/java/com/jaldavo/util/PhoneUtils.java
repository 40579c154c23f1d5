package com.jaldavo.util;

import android.content.Context;

public class PhoneUtils {

	/** An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits. */
	public static boolean isValidPhone(String phone, Context context) {
		return phone != null && phone.matches("1[3-9]\\d{9}");
	}
}
