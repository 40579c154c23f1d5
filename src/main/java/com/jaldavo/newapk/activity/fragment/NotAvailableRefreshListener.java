/*
 * Lets NotAvailableFragment's list be pulled to refresh only when it is scrolled to its top, and
 * begins the refresh by posting a NotAvailableRefreshTask that runs 1500 ms later.
 */
package com.jaldavo.newapk.activity.fragment;

import android.os.Build;
import android.view.View;

import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

/**
 * 刷新回调(下拉)
 */

class NotAvailableRefreshListener implements PtrHandler {

    final NotAvailableFragment fragment;

    NotAvailableRefreshListener(NotAvailableFragment notAvailableFragment) {
        this.fragment = notAvailableFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Below API 14, where canScrollVertically is missing, the list is at its top when it has
        // no children, or when item 0 is visible with its top at or below the top padding. Because
        // && binds tighter than ||, getChildAt(0) is read only when children exist.
        return Build.VERSION.SDK_INT < 14 ? //根据sdk版本判断列表是否已在顶部
                fragment.listView.getChildCount() <= 0
                        || fragment.listView.getFirstVisiblePosition() <= 0 && fragment.listView.getChildAt(0)
                        .getTop() >= fragment.listView.getPaddingTop() : !fragment.listView.canScrollVertically(-1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.refreshLayout.postDelayed(new NotAvailableRefreshTask(this), 1500);
    }


}
