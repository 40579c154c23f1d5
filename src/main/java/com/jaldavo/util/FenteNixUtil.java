package com.jaldavo.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fentenix.interfaces.callback.IPayResultCallback;

/**
 * Starts a FenteNix payment of an order. FenteNix is a billing service and is not rebuilt here:
 * the payment is answered on the main thread as cancelled by the user (-2), never as paid (0).
 */
public class FenteNixUtil {

	public static void startPay(Activity activity, float amount, String orderCode, String callbackUrl,
			IPayResultCallback callback) {
		new Handler(Looper.getMainLooper()).post(new PayCancelTask(callback));
	}
}
