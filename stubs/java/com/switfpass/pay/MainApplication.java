package com.switfpass.pay;

/** Stand-in for the SwiftPass SDK's MainApplication constants. */
public class MainApplication {
	public static final String WX_APP_TYPE = "pay.weixin.app";
}
