/*
 * Lets the category list refresh only when it is at its top, then posts a ClassifyRefreshTask on
 * refreshLayout after 10 ms.
 */
package com.jaldavo.fragment;

import android.os.Build;
import android.view.View;

import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

class ClassifyRefreshListener
        implements PtrHandler {
    final ClassfyFragment classifyFragment;

    ClassifyRefreshListener(ClassfyFragment fragment) {
        classifyFragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Before API 14 canScrollVertically is unavailable, so an empty list, or item 0 whose top
        // is at least paddingTop, counts as top (paddingTop 8: top 8 passes, top -20 fails).
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH
                ? classifyFragment.listView.getChildCount() <= 0 || (classifyFragment.listView.getFirstVisiblePosition() <= 0 && classifyFragment.listView.getChildAt(0).getTop() >= classifyFragment.listView.getPaddingTop())
                : !classifyFragment.listView.canScrollVertically(-1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        classifyFragment.refreshLayout.postDelayed(new ClassifyRefreshTask(this), 10);
    }

}
