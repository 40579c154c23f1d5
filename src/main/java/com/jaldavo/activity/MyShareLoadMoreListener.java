/*
 * Load-more callback for the user's share list. It requests the activity's current page for its
 * uid, with the activity as both context and response callback.
 */
package com.jaldavo.activity;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

/**
 * MyShare Request
 *
 */
class MyShareLoadMoreListener implements LoadMoreListener {
	final MyShareActivity activity;

	MyShareLoadMoreListener(MyShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore(LoadMoreView loadMoreView) {
		activity.shareRequest.requestShareList(activity, activity.uid, activity.page, activity);
	}
}
