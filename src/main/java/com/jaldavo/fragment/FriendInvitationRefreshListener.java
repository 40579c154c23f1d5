package com.jaldavo.fragment;

import android.view.View;

import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

class FriendInvitationRefreshListener implements PtrHandler {
    final FriendInvitationFragment f;

    FriendInvitationRefreshListener(FriendInvitationFragment f) {
        this.f = f;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                   View header) {
        // canScrollVertically needs API 14. Before that, the list counts as at the top when empty,
        // or when its first child is at position 0 and not above the top padding.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return f.listView.getChildCount() > 0 ? (f.listView
                    .getFirstVisiblePosition() <= 0 && f.listView.getChildAt(0)
                    .getTop() >= f.listView.getPaddingTop()) : true;
        } else {
            // -1 asks about scrolling up. Refresh is allowed only when the list cannot scroll
            // further up.
            return !f.listView.canScrollVertically(-1);
        }
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {

        // The reload starts 1500 ms after the pull, posted to the main thread.
        f.refreshLayout.postDelayed(new FriendInvitationRefreshRunnable(this), 1500);
    }
}
