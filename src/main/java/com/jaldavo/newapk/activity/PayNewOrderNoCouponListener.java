/*
 * Click handler for when no coupon applies: it only shows a "无可用红包" toast over PayNewOrderActivity
 * and changes nothing.
 */
package com.jaldavo.newapk.activity;

import android.view.View;

import com.jaldavo.util.ToastUtil;

// 	 无优惠券按钮监听事件 
class PayNewOrderNoCouponListener implements View.OnClickListener {
		final PayNewOrderActivity activity;
		
		PayNewOrderNoCouponListener(PayNewOrderActivity payneworderactivity) {
			activity = payneworderactivity;
		}

	public void onClick(View v) {
		ToastUtil.show(PayNewOrderNoCouponListener.this.activity,"无可用红包");
	}
}
