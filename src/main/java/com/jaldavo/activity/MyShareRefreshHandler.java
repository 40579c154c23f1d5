/*
 * Pull-to-refresh handler for the share list. A refresh starts only when the list is scrolled to
 * its top, and then posts MyShareRefreshRunnable on the layout after 1500 ms.
 */
package com.jaldavo.activity;

import android.os.Build;
import android.view.View;

import com.jaldavo.view.refresh.PtrClassicFrameLayout;
import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

/**
 * 我的晒单 下拉刷新
 *
 */
class MyShareRefreshHandler implements PtrHandler {
	final MyShareActivity activity;
	final PtrClassicFrameLayout layout;

	MyShareRefreshHandler(MyShareActivity activity, PtrClassicFrameLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		// 列表在顶部时才允许下拉刷新
		if (Build.VERSION.SDK_INT < 14) {
				// Fallback for versions before API 14. An empty list counts as top, as does first
				// position 0 with the first child's top not above the top padding.
				return activity.shareListView.getChildCount() <= 0 || activity.shareListView
					.getFirstVisiblePosition() <= 0 && activity.shareListView.getChildAt(0)
					.getTop() >= activity.shareListView.getPaddingTop();
		}
		return !activity.shareListView.canScrollVertically(-1);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		layout.postDelayed(new MyShareRefreshRunnable(this), 1500L);
	}
}
