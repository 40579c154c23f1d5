package com.jaldavo.fragment;

import android.view.View;

import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

class PkRefreshListener implements PtrHandler {
    final PkConFragment pkFragment;

    PkRefreshListener(PkConFragment fragment) {
        pkFragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Refresh when the grid has no children, or when item 0 is first visible and its top touches the grid's edge exactly.
        // Grid padding is not taken into account.
        return pkFragment.gridView.getChildCount() == 0 || (pkFragment.gridView.getFirstVisiblePosition() == 0 && (pkFragment.gridView.getChildAt(0).getTop() == 0));
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The reload starts about 10 ms after the pull, posted on the refresh layout.
        pkFragment.refreshLayout.postDelayed(new PkRefreshTask(this), 10);
    }
}
