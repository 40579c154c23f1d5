package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask. There is no Alipay here: no order is ever paid, and
 * pay() answers at once, on the caller's thread, that the user cancelled (status 6001).
 */
public class PayTask {
	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo, boolean showLoading) {
		return "resultStatus={6001};memo={用户取消};result={}";
	}

	public String getVersion() {
		return "stand-in";
	}
}
