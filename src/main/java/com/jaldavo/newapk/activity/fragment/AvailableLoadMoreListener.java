/*
 * Load-more handler for AvailableFragment: when the list reaches its end, it calls
 * loadMoreFinish(true, true) on the triggering view and then requests the fragment's current
 * pageNumber, passing the fragment as the callback.
 */
package com.jaldavo.newapk.activity.fragment;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

/**
 * 加载更多回调handler
 */

class AvailableLoadMoreListener implements LoadMoreListener {

    final  AvailableFragment fragment;

    AvailableLoadMoreListener(AvailableFragment availableFragment) {
        fragment = availableFragment;
    }

    @Override
    public void onLoadMore(LoadMoreView loadMoreListView) {
        loadMoreListView.loadMoreFinish(true, true);
        fragment.dataLoader.requestRedList("2", fragment.userId, "1", fragment.pageNumber + "", fragment, fragment.getActivity());
    }
}
