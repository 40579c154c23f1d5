package com.jaldavo.fragment;

class FriendInvitationRefreshRunnable implements Runnable {
    final FriendInvitationRefreshListener listener;

    FriendInvitationRefreshRunnable(FriendInvitationRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        // Resets to page 1 and reopens load-more before the request, so the list restarts from the
        // first page.
        listener.f.pageIndex = 1;
        listener.f.loadMoreContainer.loadMoreFinish(false, true);
        listener.f.presenter.requestInvitationList(listener.f.uid, listener.f.pageIndex + "", listener.f,
                listener.f.getActivity());

        listener.f.refreshing = true;
    }
}
