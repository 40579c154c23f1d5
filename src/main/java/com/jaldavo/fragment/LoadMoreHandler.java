package com.jaldavo.fragment;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

/**
 * Loads the next page of the home goods grid; onSuccess(GoodsObjectBean) advances the page.
 */
class LoadMoreHandler implements LoadMoreListener {
    final HomeFragment homeFragment;

    LoadMoreHandler(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onLoadMore(LoadMoreView view) {
        homeFragment.goodsListPresenter.loadTypeGoods(homeFragment.sortType, homeFragment.page,
                homeFragment.flagLoaded, homeFragment, homeFragment.getActivity());
    }
}
