/*
 * Decides whether the win list may be pulled to refresh and schedules WinRefreshTask on
 * contentView 1500 ms after refresh starts.
 */
package com.jaldavo.fragment;

import android.os.Build;
import android.view.View;

import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

class WinRefreshListener implements PtrHandler {
    final WinFragment winFragment;

    WinRefreshListener(WinFragment fragment) {
        winFragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

        // Uses canScrollVertically(-1) from API 14; before that, an empty list or item 0 at or
        // below paddingTop counts as scrolled to the top.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH
                ? winFragment.listView.getChildCount() <= 0 || (winFragment.listView.getFirstVisiblePosition() <= 0 && winFragment.listView.getChildAt(0).getTop() >= winFragment.listView.getPaddingTop())
                : !winFragment.listView.canScrollVertically(-1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        winFragment.contentView.postDelayed(new WinRefreshTask(this), 1500);
    }
}
