/*
 * Receives Alipay results and reacts to their status. A message with what 1 carries the raw result
 * string from PayNewOrderAlipayTask, and PayResult pulls out resultStatus. Status 9000 shows a
 * success toast and calls submitOrder, and 8000 only reports the result as pending. Any other
 * status, including null, since TextUtils.equals returns false for it, is reported as failure.
 */
package com.jaldavo.newapk.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.jaldavo.alipay.PayResult;

//异步处理
class PayNewOrderAlipayHandler extends Handler {
	final PayNewOrderActivity activity;

	PayNewOrderAlipayHandler(PayNewOrderActivity payneworderactivity) {
		activity = payneworderactivity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			PayResult payResult = new PayResult((String) msg.obj);

			payResult.getResult();

			String resultStatus = payResult.getResultStatus();
			if (TextUtils.equals(resultStatus, "9000")) 
			{
				Toast.makeText(PayNewOrderAlipayHandler.this.activity,
						"支付成功", Toast.LENGTH_SHORT).show();

				PayNewOrderAlipayHandler.this.activity.submitOrder();
			} 
			else if (TextUtils.equals(resultStatus, "8000")) 
			{
				// 支付结果确认中
				Toast.makeText(PayNewOrderAlipayHandler.this.activity,
						"支付结果确认中", Toast.LENGTH_SHORT).show();
			} 
			else 
			{
				// 支付失败
				Toast.makeText(PayNewOrderAlipayHandler.this.activity,
						"支付失败", Toast.LENGTH_SHORT).show();
			}
			break;
		// Messages with any other what value are ignored.
		default:
			break;
		}
	}
}
