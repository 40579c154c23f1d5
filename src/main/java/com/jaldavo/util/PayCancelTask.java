package com.jaldavo.util;

import com.fentenix.interfaces.callback.IPayResultCallback;

/**
 * The unpaid answer of a FenteNix payment.
 */
class PayCancelTask implements Runnable {
	final IPayResultCallback callback;

	PayCancelTask(IPayResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.onPayResult(-2, null, "用户取消");
	}
}
