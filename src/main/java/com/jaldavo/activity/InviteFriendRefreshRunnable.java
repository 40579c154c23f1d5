/*
 * Runs a posted refresh of the invite-friend list. It ends the pull indicator, rebinds the adapter
 * to the reward list, clears both load-more flags, and re-requests reward details for the
 * activity's current page.
 */
package com.jaldavo.activity;

/**
 * 邀请好友刷新运行
 *
 */
class InviteFriendRefreshRunnable implements Runnable {
	final InviteFriendRefreshHandler handler;

	InviteFriendRefreshRunnable(InviteFriendRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.activity.refreshLayout.refreshComplete();
		handler.activity.adapter.setList(handler.activity.rewardList);
		handler.activity.loadMoreContainer.setLoadMore(false, false);
		handler.activity.rewardRequest.requestRewardDetails(handler.activity.userId, handler.activity.page,
			handler.activity, handler.activity);
	}
}
