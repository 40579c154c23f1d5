/*
 * Handles a load-more on the participants list by requesting page currentPage for the screen's
 * goods. The screen is both context and callback.
 */
package com.jaldavo.activity;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

/**
 * 参与本期的人: loads the participants page currentPage of the goods.
 */
class LoadMoreHandler implements LoadMoreListener {
	final GoodsDetailActivity activity;

	LoadMoreHandler(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore(LoadMoreView loadMoreView) {
		// currentPage is read at each call, so the page requested is whatever the field holds at
		// that moment.
		activity.requestHelper.requestJoinPeople(activity.goodsId,
				activity.currentPage, activity, activity);
	}
}
