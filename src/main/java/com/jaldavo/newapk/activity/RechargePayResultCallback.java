/*
 * Handles the payment SDK's result for a recharge. Code 0 is checked with
 * FenteNixOrderUtils.checkPayResult. On success it opens PaySuccessActivity, adds the recharged
 * amount to the locally stored balance, toasts success and logs an analytics value event. It then
 * sends a local userRefreshAction broadcast. A failed check does nothing visible; code 4 toasts an
 * order-placed message, and any other code toasts resultInfo.
 */
package com.jaldavo.newapk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Toast;

import com.fentenix.interfaces.callback.IPayResultCallback;
import com.fentenix.sdk.main.FenteNixOrderUtils;
import com.jaldavo.action.BroadcastActions;
import com.jaldavo.activity.PaySuccessActivity;
import com.jaldavo.util.PreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

// 重写该接口完成支付完成的回调
class RechargePayResultCallback implements IPayResultCallback {
	final RechargeNewActivity activity;
	
	RechargePayResultCallback(RechargeNewActivity rechargenewactivity) {
		activity = rechargenewactivity;
	}

	public void onPayResult(int requestCode, String signvalue, String resultInfo) {
		switch (requestCode) {
		case 0:
			boolean b = FenteNixOrderUtils.checkPayResult(signvalue,
					"YOUR_FENTENIX_PUBLIC_KEY");
			if (b) {
				// 验签成功：跳转到支付成功界面并更新本地余额
				Intent intent2 = new Intent(RechargePayResultCallback.this.activity,PaySuccessActivity.class);
				RechargePayResultCallback.this.activity.startActivity(intent2);

				String money = PreferenceUtil.getString(RechargePayResultCallback.this.activity, "money");
				// Both the stored "money" preference and activity.money must parse as floats; for
				// example, a stored "10.5" plus "20" is saved back as "30.5".
				PreferenceUtil.putString(RechargePayResultCallback.this.activity,"money",""+(Float.parseFloat(money)+Float.parseFloat(RechargePayResultCallback.this.activity.money)));
				
				Toast.makeText(RechargePayResultCallback.this.activity, "支付成功", Toast.LENGTH_LONG)
						.show();
				
				Map<String,String> map = new HashMap<>();
				map.put("uid",RechargePayResultCallback.this.activity.uid+"");

				map.put("money",RechargePayResultCallback.this.activity.money);
				MobclickAgent
						.onEventValue(RechargePayResultCallback.this.activity, "Chongzhi2",map,Integer.parseInt(RechargePayResultCallback.this.activity.money));
				
				Intent intent = new Intent(BroadcastActions.userRefreshAction);
				Bundle bundle = new Bundle();
				// LocalBroadcastManager delivers only inside this app's process, to receivers
				// registered for userRefreshAction.
				LocalBroadcastManager.getInstance(RechargePayResultCallback.this.activity).sendBroadcast(intent);
			}
			break;
		case 4:
			Toast.makeText(RechargePayResultCallback.this.activity, "成功下单",
					Toast.LENGTH_LONG).show();
			break;
		default:
			Toast.makeText(RechargePayResultCallback.this.activity, resultInfo, Toast.LENGTH_LONG).show();
			break;
		}
		Log.e("TAG", "requestCode:" + requestCode + ",signvalue:" + signvalue
				+ ",resultInfo:" + resultInfo);
	}
}
