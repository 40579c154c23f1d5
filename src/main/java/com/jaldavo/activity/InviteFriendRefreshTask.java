/*
 * Task that sets two fields on the owning controller's activity and then issues a request through
 * its shareButton field. The request gets refreshLayout, adapter, and the activity twice.
 */
package com.jaldavo.activity;

/**
 *  刷新任务
 *
 */
class InviteFriendRefreshTask implements Runnable {
	final InviteFriendController owner;

	InviteFriendRefreshTask(InviteFriendController owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.loadMoreContainer = true;
		owner.activity.adapter = 1;
		owner.activity.shareButton.request(owner.activity.refreshLayout,
			owner.activity.adapter, owner.activity, owner.activity);
	}

}
