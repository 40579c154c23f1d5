/*
 * Records the payment method chosen in PayNewOrderActivity's list. It marks the row in
 * payMethodAdapter, redraws the list and sets the activity's payType from the row's pay_class. An
 * analytics event is logged for each class except wxpay.
 */
package com.jaldavo.newapk.activity;

import android.view.View;
import android.widget.AdapterView;

import com.jaldavo.bean.RechargeWayBean;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

class PayNewOrderPayWayClickListener implements AdapterView.OnItemClickListener {
	
	final PayNewOrderActivity activity;
		final List list;
		
		PayNewOrderPayWayClickListener(PayNewOrderActivity payneworderactivity, List list) {
			activity = payneworderactivity;
			this.list = list;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The row id, not the position, serves both as the adapter's selected index and as the
			// list index below.
			activity.payMethodAdapter.setSelectedPosition((int) id);
			// adapter刷新
			activity.payMethodAdapter.notifyDataSetInvalidated();

			// 设置支付方式
			if (((RechargeWayBean) list.get((int) id)).getPay_class().equals("wxpay")) {
				activity.payType = 2; // 0支付宝1爱贝2微信3wft
			} else if (((RechargeWayBean) list.get((int) id)).getPay_class().equals("alipay")) {
				activity.payType = 0; // 0支付宝1爱贝2微信3wft
					MobclickAgent.onEvent(activity,"DingClick2");
				
			} else if (((RechargeWayBean) list.get((int) id)).getPay_class().equals("fentenix")) {
				activity.payType = 1; // 0支付宝1爱贝2微信3wft
					MobclickAgent.onEvent(activity,"DingClick4");
				
			} else if (((RechargeWayBean) list.get((int) id)).getPay_class().equals("wft")) {
				activity.payType = 3; // 0支付宝1爱贝2微信3wft
					MobclickAgent.onEvent(activity,"DingClick3");
				
			}
		}
	}
