package com.jaldavo.activity;

import android.content.Intent;
import android.view.View;

import com.jaldavo.MainActivity;

/**
 * 其他精彩: back to the main screen's pager, on the shopping-list tab (as the PK detail page).
 */
class GoNextClickListener implements View.OnClickListener {
	final GoodsDetailActivity activity;

	GoNextClickListener(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MainActivity.instance.fragmentContainer.setVisibility(View.GONE);
		MainActivity.instance.viewPager.setVisibility(View.VISIBLE);
		Intent intent = new Intent(activity, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("position", 3);
		activity.startActivity(intent);
	}
}
