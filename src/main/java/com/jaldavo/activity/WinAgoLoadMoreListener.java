/*
 * Load-more hook for WinAgoActivity's grid: each trigger logs and requests page currentPage for
 * sid, with the activity as callback. currentPage is not changed here.
 */
package com.jaldavo.activity;

import android.util.Log;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

class WinAgoLoadMoreListener implements LoadMoreListener {
    final WinAgoActivity activity;

    WinAgoLoadMoreListener(WinAgoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(LoadMoreView loadMoreView) {
        Log.d("pageNo", activity.currentPage + "");
        activity.request.load(activity.currentPage, activity.sid, activity, activity);
    }
}
