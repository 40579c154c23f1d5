/*
 * Lets the win-record list refresh only when scrolled to its top, and posts WinRecordRefreshTask
 * on contentView 1500 ms after refresh begins.
 */
package com.jaldavo.fragment;

import android.os.Build;
import android.view.View;

import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

class WinRecordRefreshListener implements PtrHandler {
    final WinRecordFragment winRecordFragment;

    WinRecordRefreshListener(WinRecordFragment fragment) {
        winRecordFragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pre-API 14 fallback: an empty list passes, or item 0 first visible with top at least
        // paddingTop; on newer versions canScrollVertically(-1) must be false.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH
                ? winRecordFragment.listView.getChildCount() <= 0 || (winRecordFragment.listView.getFirstVisiblePosition() <= 0 && winRecordFragment.listView.getChildAt(0).getTop() >= winRecordFragment.listView.getPaddingTop())
                : !winRecordFragment.listView.canScrollVertically(-1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        winRecordFragment.contentView.postDelayed(new WinRecordRefreshTask(this), 1500);
    }
}
