package com.jaldavo.util;

import android.os.Build;

public class MiuiRomChecker {

	/** True on a Xiaomi device, whose updates come through the "xiaomi" channel. */
	public static boolean isMiuiRom() {
		return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
	}
}
