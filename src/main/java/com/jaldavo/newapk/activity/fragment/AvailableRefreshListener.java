/*
 * Decides whether AvailableFragment's list may be pulled to refresh, and starts the refresh by
 * posting an AvailableRefreshTask to run 1500 ms later.
 */
package com.jaldavo.newapk.activity.fragment;

import android.os.Build;
import android.view.View;

import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

/**
 * 刷新回调(下拉)
 */

class AvailableRefreshListener implements PtrHandler {

    final AvailableFragment fragment;

    AvailableRefreshListener(AvailableFragment availableFragment) {
        this.fragment = availableFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Below API 14 canScrollVertically is unavailable, so the list counts as at its top when
        // empty, or when item 0 shows with its top at or below the top padding. Because && binds
        // tighter than ||, getChildAt(0) is read only when children exist.
        return Build.VERSION.SDK_INT < 14 ? //根据sdk版本判断列表是否已在顶部
                fragment.listView.getChildCount() <= 0
                        || fragment.listView.getFirstVisiblePosition() <= 0 && fragment.listView.getChildAt(0)
                        .getTop() >= fragment.listView.getPaddingTop() : !fragment.listView.canScrollVertically(-1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.refreshLayout.postDelayed(new AvailableRefreshTask(this), 1500);
    }


}
