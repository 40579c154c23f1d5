package com.jaldavo.fragment;

import android.view.View;

/**
 * Sorts the home goods by popularity (人气); each tap flips the order, as on the category page.
 */
class RenqiSortClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    RenqiSortClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        homeFragment.sortType = "renqi";
        homeFragment.flagLoaded = !homeFragment.flagLoaded;
        homeFragment.highlightTab(v.getId());
        homeFragment.goodsAdapter.clearItems();
        homeFragment.refreshGoods();
    }
}
