/*
 * Allows a pull on the self-buy list only at its top and, once refreshing, posts
 * SelfBuyRefreshTask on contentView after 1500 ms.
 */
package com.jaldavo.fragment;

import android.os.Build;
import android.view.View;

import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

class SelfBuyRefreshListener implements PtrHandler {
    final SelfBuyFragment selfBuyFragment;

    SelfBuyRefreshListener(SelfBuyFragment fragment) {
        selfBuyFragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // API 14 and up uses canScrollVertically(-1); older versions treat an empty list, or item
        // 0 with its top at or below paddingTop, as the top.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH
                ? selfBuyFragment.listView.getChildCount() <= 0 || (selfBuyFragment.listView.getFirstVisiblePosition() <= 0 && selfBuyFragment.listView.getChildAt(0).getTop() >= selfBuyFragment.listView.getPaddingTop())
                : !selfBuyFragment.listView.canScrollVertically(-1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        selfBuyFragment.contentView.postDelayed(new SelfBuyRefreshTask(this), 1500);
    }
}
