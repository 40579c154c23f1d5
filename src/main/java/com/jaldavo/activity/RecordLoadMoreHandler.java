package com.jaldavo.activity;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

/**
 * 充值记录加载更多: asks for page pageIndex, which a full page has advanced.
 */
class RecordLoadMoreHandler implements LoadMoreListener {
	final RechargeRecordActivity activity;

	RecordLoadMoreHandler(RechargeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore(LoadMoreView loadMoreView) {
		activity.recordLoader.requestRecords(activity.userId, activity.pageIndex,
				activity, activity);
	}
}
