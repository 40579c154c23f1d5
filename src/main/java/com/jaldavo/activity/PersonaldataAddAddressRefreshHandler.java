/*
 * Pull-to-refresh handler for the delivery address list. Refresh is allowed only at the list's top
 * and posts PersonaldataAddAddressRefreshRunnable after 10 ms.
 */
package com.jaldavo.activity;

import android.os.Build;
import android.view.View;

import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

/**
 * 收货地址刷新
 *
 */
class PersonaldataAddAddressRefreshHandler implements PtrHandler {
	final PersonaldataAddAddressActivity activity;

	PersonaldataAddAddressRefreshHandler(PersonaldataAddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		// 列表在顶部时才允许下拉刷新
		if (Build.VERSION.SDK_INT < 14) {
				// Versions before API 14 lack canScrollVertically, so the top means an empty list,
				// or first position 0 with the first child at or below the top padding.
				return activity.listView.getChildCount() <= 0 || activity.listView
				.getFirstVisiblePosition() <= 0 && activity.listView.getChildAt(0)
					.getTop() >= activity.listView.getPaddingTop();
		}
		return !activity.listView.canScrollVertically(-1);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		activity.refreshLayout.postDelayed(new PersonaldataAddAddressRefreshRunnable(this), 10L);
	}
}
