/*
 * Handles the add-to-list button on the goods detail screen. It records an analytics event, then
 * either opens the login window or sends the add request for the goods with the screen's default
 * count.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.view.View;

import com.jaldavo.util.PreferenceUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 加入清单: adds the default count to the shopping list, or opens the login window first.
 */
class AddToListClickListener implements View.OnClickListener {
	final GoodsDetailActivity activity;

	AddToListClickListener(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(activity, "XiangClick3");
		String uid = PreferenceUtil.getString(activity, "uid");
		// With no uid stored, it asks for a login instead, and nothing is added.
		if (uid == null) {
			Intent intent = new Intent(activity, LoginWindowActivity.class);
			// The login window gets this flag so it can close itself when done.
			intent.putExtra("isNeedFinishActivity", true);
			activity.startActivity(intent);
		} else {
			// The detail activity is passed twice, as the context and as the callback that
			// receives the reply.
			activity.addListRequest.addToList(uid, activity.defaultCount,
					activity.goodsId, activity, activity);
		}
	}
}
