package com.jaldavo.activity;

import android.content.Intent;
import android.view.View;

import com.jaldavo.util.PreferenceUtil;

/**
 * 确认购买: adds the chosen count to the shopping list, or opens the login window first.
 * The reply arrives in GoodsDetailActivity.onSuccess(MessageCountBean).
 */
class PopupAddToListListener implements View.OnClickListener {
	final GoodsDetailActivity activity;

	PopupAddToListListener(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String uid = PreferenceUtil.getString(activity, "uid");
		if (uid == null) {
			Intent intent = new Intent(activity, LoginWindowActivity.class);
			intent.putExtra("isNeedFinishActivity", true);
			activity.startActivity(intent);
		} else {
			String count = activity.buyEdit.getText().toString().trim();
			if (count.isEmpty()) {
				count = activity.defaultCount;
			}
			activity.addListRequest.addToList(uid, count, activity.goodsId,
					activity, activity);
		}
		activity.popupWindow.dismiss();
	}
}
