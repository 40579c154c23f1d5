package com.fentenix.sdk.main;

/** Stand-in for the FenteNix pay SDK's order check: no payment result is ever verified as paid. */
public class FenteNixOrderUtils {
	public static boolean checkPayResult(String signValue, String publicKey) {
		return false;
	}
}
