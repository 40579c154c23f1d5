package com.switfpass.pay.activity;

import android.app.Activity;

import com.switfpass.pay.bean.RequestMsg;

/**
 * Stand-in for the SwiftPass SDK's PayPlugin. There is no payment service here: nothing is paid,
 * no screen opens and no result comes back, so the order stays unpaid.
 */
public class PayPlugin {
	public static void unifiedAppPay(Activity activity, RequestMsg msg) {
	}
}
