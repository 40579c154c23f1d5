/*
 * Permits pull-to-refresh on the share-record list only at the top, then posts
 * ShareRecordRefreshTask on contentView 1500 ms after refresh begins.
 */
package com.jaldavo.fragment;

import android.os.Build;
import android.view.View;

import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

class ShareRecordRefreshListener implements PtrHandler {
    final ShareRecordFragment shareRecordFragment;

    ShareRecordRefreshListener(ShareRecordFragment fragment) {
        shareRecordFragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // API 14 and up asks canScrollVertically(-1); older devices count an empty list, or item 0
        // with top at least paddingTop, as at top, so paddingTop 0 with top -5 blocks refresh.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH
                ? shareRecordFragment.listView.getChildCount() <= 0 || (shareRecordFragment.listView.getFirstVisiblePosition() <= 0 && shareRecordFragment.listView.getChildAt(0).getTop() >= shareRecordFragment.listView.getPaddingTop())
                : !shareRecordFragment.listView.canScrollVertically(-1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        shareRecordFragment.contentView.postDelayed(new ShareRecordRefreshTask(this), 1500);
    }
}
