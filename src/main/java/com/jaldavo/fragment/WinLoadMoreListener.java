/*
 * Fetches the next batch of newest lottery results for the fragment's winType and page, logging
 * the page number under tag pageNo before each request.
 */
package com.jaldavo.fragment;

import android.util.Log;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

class WinLoadMoreListener implements LoadMoreListener {
    final WinFragment winFragment;

    WinLoadMoreListener(WinFragment fragment) {
        winFragment = fragment;
    }

    @Override
    public void onLoadMore(LoadMoreView view) {
        Log.d("pageNo", winFragment.page + "");
        winFragment.winLoader.fetchNewestLottery(winFragment.winType, winFragment.page, winFragment, winFragment.getActivity());
    }
}
