/*
 * Runnable that pays an order through Alipay's PayTask and hands the result string back to
 * PayNewOrderActivity's handler as a what 1 message, the only case that handler acts on.
 */
package com.jaldavo.newapk.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

//	付款的支付订单 
class PayNewOrderAlipayTask implements Runnable {
	final PayNewOrderActivity activity;

	final String orderInfo;

	PayNewOrderAlipayTask(PayNewOrderActivity payneworderactivity, String s) {
		activity = payneworderactivity;
		orderInfo = s;
	}

	public void run() {
		// 构造PayTask 对象
		PayTask payTask = new PayTask(PayNewOrderAlipayTask.this.activity);
		// 调用支付接口，获取支付结果
		String result = payTask.pay(PayNewOrderAlipayTask.this.orderInfo,
				true);

		// PayTask.pay returns only when the payment flow ends, and its result reaches the activity
		// through the handler rather than being handled here.
		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		PayNewOrderAlipayTask.this.activity.handler.sendMessage(msg);

	}
}
