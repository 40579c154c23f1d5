package com.jaldavo.fragment;

import android.view.View;

/**
 * Sorts the home goods by newest (最新); each tap flips the order, as on the category page.
 */
class ZuixinSortClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    ZuixinSortClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        homeFragment.sortType = "zuixin";
        homeFragment.flagLoaded = !homeFragment.flagLoaded;
        homeFragment.highlightTab(v.getId());
        homeFragment.goodsAdapter.clearItems();
        homeFragment.refreshGoods();
    }
}
