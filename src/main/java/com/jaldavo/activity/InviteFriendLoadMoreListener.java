/*
 * Load-more callback for the invite-friend reward list. It sets both flags on the load-more view,
 * rebinds the adapter to the activity's reward list, and requests reward details for the
 * activity's current page.
 */
package com.jaldavo.activity;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

/**
 * 	邀请好友--加载更多
 *
 */
class InviteFriendLoadMoreListener implements LoadMoreListener {
	final InviteFriendMoreActivity activity;

	InviteFriendLoadMoreListener(InviteFriendMoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore(LoadMoreView loadMoreView) {
		loadMoreView.setLoadMore(true, true);
		activity.adapter.setList(activity.rewardList);
		// The activity serves as both context and response callback.
		activity.rewardRequest.requestRewardDetails(activity.userId, activity.page, activity, activity);
	}
}
