/*
 * Pull-to-refresh rules for WinRecordActivity's list. checkCanDoRefresh allows a pull only when
 * the list is at its top. onRefreshBegin schedules the reload 1500 ms later on the refresh layout
 * through WinRecordRefreshRunnable.
 */
package com.jaldavo.activity;

import android.os.Build;
import android.view.View;

import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

class WinRecordRefreshHandler implements PtrHandler {
    final WinRecordActivity activity;

    WinRecordRefreshHandler(WinRecordActivity activity) {

        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Below API 14 canScrollVertically is not available, so the top is judged by hand: an
        // empty list counts as top; otherwise the first item must be showing and not scrolled
        // above the padding.
        if (Build.VERSION.SDK_INT < 14) {
            if (activity.recordListView.getChildCount() <= 0) return true;
            return (activity.recordListView.getFirstVisiblePosition() <= 0 && activity.recordListView.getChildAt(0).getTop() >= activity.recordListView.getPaddingTop());
        } else {
            // canScrollVertically(-1) false means there is nothing more above.
            return !activity.recordListView.canScrollVertically(-1);
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.refreshLayout.postDelayed(new WinRecordRefreshRunnable(this), 1500);
    }
}
