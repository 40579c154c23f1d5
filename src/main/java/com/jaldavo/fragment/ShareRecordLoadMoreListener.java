/*
 * Requests another page of share records for the fragment's current page and uid whenever the list
 * asks for more; it does not change page itself.
 */
package com.jaldavo.fragment;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

class ShareRecordLoadMoreListener implements LoadMoreListener {
    final ShareRecordFragment shareRecordFragment;

    ShareRecordLoadMoreListener(ShareRecordFragment fragment) {
        shareRecordFragment = fragment;
    }

    @Override
    public void onLoadMore(LoadMoreView view) {
        shareRecordFragment.shareLoader.load(shareRecordFragment, shareRecordFragment.page, shareRecordFragment.uid, shareRecordFragment.getActivity());
    }
}
