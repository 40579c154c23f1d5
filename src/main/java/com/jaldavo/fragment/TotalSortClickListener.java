package com.jaldavo.fragment;

import android.view.View;

import com.jaldavo.R;

/**
 * Sorts the home goods by total places (总需人次); the arrows show the order, and each tap flips
 * it, as on the category page.
 */
class TotalSortClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    TotalSortClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        homeFragment.sortType = "zongxurenci";
        if (homeFragment.flagLoaded) {
            homeFragment.upArrow.setBackgroundResource(R.mipmap.b1_up);
            homeFragment.downArrow.setBackgroundResource(R.mipmap.a1_down);
        } else {
            homeFragment.upArrow.setBackgroundResource(R.mipmap.a1_up);
            homeFragment.downArrow.setBackgroundResource(R.mipmap.b1_down);
        }
        homeFragment.flagLoaded = !homeFragment.flagLoaded;
        homeFragment.highlightTab(v.getId());
        homeFragment.goodsAdapter.clearItems();
        homeFragment.refreshGoods();
    }
}
