/*
 * Reloads the invitation list from page 1 after a pull to refresh, resetting the load-more state
 * first and marking the fragment as refreshing.
 */
package com.jaldavo.fragment;

class FriendInvitationRefreshRunnable implements Runnable {
    final FriendInvitationRefreshListener listener;

    FriendInvitationRefreshRunnable(FriendInvitationRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        // pageIndex is reset before it is turned into the request string, so the request asks for
        // page "1".
        listener.fragment.pageIndex = 1;
        listener.fragment.loadMoreContainer.loadMoreFinish(false, true);
        listener.fragment.presenter.requestInvitationList(listener.fragment.uid, listener.fragment.pageIndex + "", listener.fragment,
                listener.fragment.getActivity());

        listener.fragment.refreshing = true;
    }
}
