/*
 * Opens JPushWinActivity for a win record, passing the WinRecodersBean stored as the clicked
 * view's tag as a Gson JSON string under one extra key.
 */
package com.jaldavo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.jaldavo.activity.JPushWinActivity;
import com.jaldavo.bean.WinRecodersBean;
import com.jaldavo.util.ActivityAnimUtil;

/**
 * 打开极光推送中奖页面
 */
class SelfWinJPushWinClickListener implements View.OnClickListener {

	final SelfWinRecordAdapter adapter;
	
	SelfWinJPushWinClickListener(SelfWinRecordAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v) {
		
		// The view's tag must hold a WinRecodersBean; any other type throws ClassCastException.
		WinRecodersBean bean = (WinRecodersBean) v.getTag();
		Intent intent = new Intent(adapter.context, JPushWinActivity.class);
		String jsonStr = new Gson().toJson(bean,WinRecodersBean.class);
		intent.putExtra("EXTRA_KEY_STR_FROM_WIN_RECORD_EXTRA", jsonStr);
		adapter.context.startActivity(intent);
		// The enter animation needs an Activity, so it is skipped when the context is any other
		// kind of Context.
		if(adapter.context instanceof Activity){
			ActivityAnimUtil.applyEnterAnim((Activity)adapter.context);
		}
	}

}
