package com.jaldavo.fragment;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

/**
 * Requests the page at the current pageIndex.
 */
class FriendInvitationLoadMoreListener implements LoadMoreListener {
    final FriendInvitationFragment f;

    FriendInvitationLoadMoreListener(FriendInvitationFragment f) {
        this.f = f;
    }

    @Override
    public void onLoadMore(LoadMoreView loadMoreView) {
        loadMoreView.loadMoreFinish(true, true);
        // pageIndex is sent as a string and is not changed by this listener.
        f.presenter.requestInvitationList(f.uid, f.pageIndex + "", f, f.getActivity());
    }
}
