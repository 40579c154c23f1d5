/*
 * Decides when the invitation list may be pulled to refresh and, once a refresh begins, schedules
 * the reload 1500 ms later on the refresh layout.
 */
package com.jaldavo.fragment;

import android.view.View;

import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

class FriendInvitationRefreshListener implements PtrHandler {
    final FriendInvitationFragment fragment;

    FriendInvitationRefreshListener(FriendInvitationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                   View header) {
        // Before ICE_CREAM_SANDWICH an empty list always allows refresh; otherwise the first item
        // must be at position 0 and not above the top padding, e.g. top 8 with padding 8 passes.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return fragment.listView.getChildCount() > 0 ? (fragment.listView
                    .getFirstVisiblePosition() <= 0 && fragment.listView.getChildAt(0)
                    .getTop() >= fragment.listView.getPaddingTop()) : true;
        } else {
            // canScrollVertically(-1) is false only when the list cannot scroll further up, that
            // is, at its top.
            return !fragment.listView.canScrollVertically(-1);
        }
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {

        fragment.refreshLayout.postDelayed(new FriendInvitationRefreshRunnable(this), 1500);
    }
}
