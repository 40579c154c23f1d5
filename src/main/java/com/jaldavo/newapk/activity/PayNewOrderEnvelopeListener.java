/*
 * Logs an analytics event and opens MyUserEnvelopeActivity for a result with request code 888. It
 * passes the amount still owed, the current packageId, and from set to "1".
 */
package com.jaldavo.newapk.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

// 	使用红包 
class PayNewOrderEnvelopeListener implements View.OnClickListener {
	final PayNewOrderActivity activity;
	
	PayNewOrderEnvelopeListener(PayNewOrderActivity payneworderactivity) {
		activity = payneworderactivity;
	}

	@Override
	public void onClick(View v) {

		// 友盟统计
		MobclickAgent.onEvent(PayNewOrderEnvelopeListener.this.activity,"DingClick1");

		Intent intent2 = new Intent(PayNewOrderEnvelopeListener.this.activity,MyUserEnvelopeActivity.class);
		// The amount is total_money minus user_money, cut to an int: a total of 100 with
		// user_money "30.5" gives 69.5, sent as "69". user_money must parse as a float.
		intent2.putExtra("money",
				(int) (PayNewOrderEnvelopeListener.this.activity.orderBean.getTotal_money() - Float
						.parseFloat(PayNewOrderEnvelopeListener.this.activity.orderBean.getUser_money()))
						+ "");

		intent2.putExtra("packageId",PayNewOrderEnvelopeListener.this.activity.packageId);
		intent2.putExtra("from","1");
		PayNewOrderEnvelopeListener.this.activity.startActivityForResult(intent2,888);
	}
}
