/*
 * Pull-to-refresh handler for the invite-friend reward list. Refresh is allowed only when the list
 * is at its top, and a started refresh posts InviteFriendRefreshRunnable after 10 ms.
 */
package com.jaldavo.activity;

import android.os.Build;
import android.view.View;

import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

/**
 *  邀请好友下拉刷新
 *
 */
class InviteFriendRefreshHandler implements PtrHandler {
	final InviteFriendMoreActivity activity;

	InviteFriendRefreshHandler(InviteFriendMoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
			View header) {
		// 列表在顶部时才允许下拉刷新
		if (Build.VERSION.SDK_INT < 14) {
			// canScrollVertically only exists from API 14, so older versions detect the top by
			// hand. An empty list counts as top, as does first position 0 with the first child's
			// top at or below the top padding.
			return activity.rewardListView.getChildCount() <= 0 || activity.rewardListView
					.getFirstVisiblePosition() <= 0 && activity.rewardListView.getChildAt(0)
					.getTop() >= activity.rewardListView.getPaddingTop();
		} else {
			return !activity.rewardListView.canScrollVertically(-1);
		}
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		activity.refreshLayout.postDelayed(new InviteFriendRefreshRunnable(this), 10);
	}
}
