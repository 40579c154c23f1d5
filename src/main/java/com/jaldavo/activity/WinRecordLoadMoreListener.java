/*
 * Load-more hook for WinRecordActivity: it marks the load-more view finished with both flags true,
 * then requests the current page of records for uid and sessionId. The page number is not changed
 * here.
 */
package com.jaldavo.activity;

import android.util.Log;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

class WinRecordLoadMoreListener implements LoadMoreListener {
    final WinRecordActivity activity;

    WinRecordLoadMoreListener(WinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(LoadMoreView loadMoreView) {
        Log.d("pageNo", activity.page + "");
        // The finish call runs before the request is sent, not when its reply arrives.
        loadMoreView.loadMoreFinish(true, true);
        activity.winRecordRequest.load(activity.uid, activity.page, activity.sessionId, activity, activity);
    }
}
