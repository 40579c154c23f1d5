package com.jaldavo.fragment;

import android.view.View;

/**
 * Tapping the banner error text loads the banners again.
 */
class BannerErrorClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    BannerErrorClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        homeFragment.homePresenter.fetchSlideList(homeFragment, homeFragment.getActivity());
    }
}
