/*
 * Opens the goods detail screen for the goods named in the activity's msgBean, then closes
 * JPushNewWinActivity.
 */
package com.jaldavo.newapk.activity;

import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.GoodsDetailActivity;

// 		  跳转到商品详情 
class JPushNewWinGoodsListener implements View.OnClickListener {
	final JPushNewWinActivity activity;

	JPushNewWinGoodsListener(JPushNewWinActivity jpushnewwinactivity) {
		activity = jpushnewwinactivity;
	}

	public void onClick(View v) {
		// Both reads need msgBean and its getMsg() to be set, or the click ends in a
		// NullPointerException.
		String goodsId = JPushNewWinGoodsListener.this.activity.msgBean.getGoods_id();
		String issue = JPushNewWinGoodsListener.this.activity.msgBean.getMsg().getQishu();
	
		Intent intentData = new Intent(JPushNewWinGoodsListener.this.activity,GoodsDetailActivity.class);
		intentData.putExtra("id", goodsId);
		intentData.putExtra("issue",issue);
		intentData.putExtra("finish",2);
		// With CLEAR_TOP, if a GoodsDetailActivity is already in the target task, the activities
		// above it are cleared.
		intentData.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
		JPushNewWinGoodsListener.this.activity.startActivity(intentData);
		JPushNewWinGoodsListener.this.activity.finish();
	}
}
