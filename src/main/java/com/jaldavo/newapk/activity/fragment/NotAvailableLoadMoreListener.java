/*
 * Load-more handler for NotAvailableFragment: it calls loadMoreFinish(true, true) on the
 * triggering view, then requests the fragment's current pageNumber with "2" as the third argument
 * and the fragment as the callback.
 */
package com.jaldavo.newapk.activity.fragment;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

/**
 * 加载更多回调handler
 */

class NotAvailableLoadMoreListener implements LoadMoreListener {

    final  NotAvailableFragment fragment;

    NotAvailableLoadMoreListener(NotAvailableFragment notAvailableFragment) {
        fragment = notAvailableFragment;
    }

    @Override
    public void onLoadMore(LoadMoreView loadMoreListView) {
        loadMoreListView.loadMoreFinish(true, true);
        fragment.dataLoader.requestRedList("2", fragment.userId, "2", fragment.pageNumber + "", fragment, fragment.getActivity());
    }
}
