package com.jaldavo.fragment;

import android.view.View;

/**
 * Sorts the home goods by remaining places (剩余人数); each tap flips the order, as on the category page.
 */
class RemainSortClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    RemainSortClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        homeFragment.sortType = "shengyurenshu";
        homeFragment.flagLoaded = !homeFragment.flagLoaded;
        homeFragment.highlightTab(v.getId());
        homeFragment.goodsAdapter.clearItems();
        homeFragment.refreshGoods();
    }
}
