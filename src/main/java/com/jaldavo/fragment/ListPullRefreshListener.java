/*
 * Gates pull-to-refresh for the list fragment and, when a refresh begins, posts a ListRefreshTask
 * on contentView with a 10 ms delay.
 */
package com.jaldavo.fragment;

import android.os.Build;
import android.view.View;

import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

class ListPullRefreshListener implements PtrHandler {
    final ListFragment listFragment;

    ListPullRefreshListener(ListFragment fragment) {
        listFragment = fragment;
    }

    // Pull-to-refresh is allowed only while the list is scrolled to its top.
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // On API 14 and up, canScrollVertically(-1) is false at the top; older versions accept an
        // empty list, or item 0 whose top is at least paddingTop.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH
                ? listFragment.listView.getChildCount() <= 0 || (listFragment.listView.getFirstVisiblePosition() <= 0 && listFragment.listView.getChildAt(0).getTop() >= listFragment.listView.getPaddingTop())
                : !listFragment.listView.canScrollVertically(-1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        listFragment.contentView.postDelayed(new ListRefreshTask(this), 10);
    }
}
