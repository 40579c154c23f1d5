/*
 * Allows pull to refresh of the home goods grid only at its top and starts the reload 10 ms after
 * the refresh begins.
 */
package com.jaldavo.fragment;

import android.view.View;

import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

class HomeRefreshListener implements PtrHandler {
    final HomeFragment homeFragment;

    HomeRefreshListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                   View header) {
        // && binds tighter than ||, so an empty grid returns true before getChildAt(0) is reached.
        return homeFragment.goodsGrid.getChildCount() == 0
                || homeFragment.goodsGrid.getFirstVisiblePosition() == 0
                && homeFragment.goodsGrid.getChildAt(0).getTop() == 0;
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {

        homeFragment.refreshLayout.postDelayed(new HomeRefreshRunnable(this), 10);
    }
}
