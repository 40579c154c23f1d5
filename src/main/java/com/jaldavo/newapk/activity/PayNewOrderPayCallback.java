/*
 * Receives the payment SDK's result for an order. Code 0 is checked with
 * FenteNixOrderUtils.checkPayResult, and only if the check passes does it toast success and call
 * submitOrder; a failed check shows nothing. Code 4 toasts an order-placed message, and any other
 * code toasts resultInfo as given.
 */
package com.jaldavo.newapk.activity;

import android.util.Log;
import android.widget.Toast;

import com.fentenix.interfaces.callback.IPayResultCallback;
import com.fentenix.sdk.main.FenteNixOrderUtils;

//	 重写该接口完成支付完成的回调 
class PayNewOrderPayCallback implements IPayResultCallback {
		final PayNewOrderActivity activity;
		
		PayNewOrderPayCallback(PayNewOrderActivity payneworderactivity) {
			activity = payneworderactivity;
		}

		public void onPayResult(int requestCode, String signvalue, String resultInfo) {
			switch (requestCode) {
			case 0:
				boolean b = FenteNixOrderUtils.checkPayResult(signvalue,
						"YOUR_FENTENIX_PUBLIC_KEY");
				if (b) {
					// 验签成功后提交订单
					Toast.makeText(PayNewOrderPayCallback.this.activity, "支付成功", Toast.LENGTH_LONG).show();
					PayNewOrderPayCallback.this.activity.submitOrder();
				}
				break;
			case 4:
				Toast.makeText(PayNewOrderPayCallback.this.activity, "成功下单",
						Toast.LENGTH_LONG).show();
				break;
			default:
				Toast.makeText(PayNewOrderPayCallback.this.activity, resultInfo, Toast.LENGTH_LONG).show();
				break;
			}
			// Runs for every code, after the switch.
			Log.e("TAG", "requestCode:" + requestCode + ",signvalue:" + signvalue
					+ ",resultInfo:" + resultInfo);
		}
	}
