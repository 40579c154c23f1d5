/*
 * Loads more win records when requested, passing recordType, the current page and uid along with
 * the fragment; this class does not advance page.
 */
package com.jaldavo.fragment;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

class WinRecordLoadMoreListener implements LoadMoreListener {
    final WinRecordFragment winRecordFragment;

    WinRecordLoadMoreListener(WinRecordFragment fragment) {
        winRecordFragment = fragment;
    }

    @Override
    public void onLoadMore(LoadMoreView view) {
        winRecordFragment.winRecordLoader.load(winRecordFragment.recordType, winRecordFragment.page, winRecordFragment.uid, winRecordFragment, winRecordFragment.getActivity());
    }
}
