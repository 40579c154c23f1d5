/*
 * Loads more of the invitation list when asked, requesting fragment.pageIndex as a string with the
 * fragment as callback.
 */
package com.jaldavo.fragment;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

class FriendInvitationLoadMoreListener implements LoadMoreListener {
    final FriendInvitationFragment fragment;

    FriendInvitationLoadMoreListener(FriendInvitationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(LoadMoreView loadMoreView) {
        // Reports the load as finished before the request is sent; this listener does not advance
        // pageIndex.
        loadMoreView.loadMoreFinish(true, true);
        fragment.presenter.requestInvitationList(fragment.uid, fragment.pageIndex + "", fragment, fragment.getActivity());
    }
}
