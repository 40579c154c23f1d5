/*
 * Runnable that runs Alipay's PayTask with orderInfo and posts the result string to
 * RechargeNewActivity's payResultHandler as a what 1 message.
 */
package com.jaldavo.newapk.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

//调用支付宝支付的线程
class RechargeAlipayTask implements Runnable {
	final RechargeNewActivity activity;
	
	final String orderInfo;
	
	RechargeAlipayTask(RechargeNewActivity rechargenewactivity, String s) {
		activity = rechargenewactivity;
		orderInfo = s;
	}

	public void run() {
		// 构造PayTask 对象
		PayTask payTask = new PayTask(RechargeAlipayTask.this.activity);
		// 调用支付接口，获取支付结果
		String result = payTask.pay(RechargeAlipayTask.this.orderInfo, true);

		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		RechargeAlipayTask.this.activity.payResultHandler.sendMessage(msg);

	}
}
