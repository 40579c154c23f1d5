/*
 * Loads the next self-buy list page on demand, passing LIST_TYPE and the fragment's page, type and
 * uid; the page value is passed as is and not changed here.
 */
package com.jaldavo.fragment;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

class SelfBuyLoadMoreListener implements LoadMoreListener {
    final SelfBuyFragment selfBuyFragment;

    SelfBuyLoadMoreListener(SelfBuyFragment fragment) {
        selfBuyFragment = fragment;
    }

    @Override
    public void onLoadMore(LoadMoreView view) {
        selfBuyFragment.selfBuyLoader.load(selfBuyFragment, SelfBuyFragment.LIST_TYPE, selfBuyFragment.page, selfBuyFragment.type, selfBuyFragment.uid, selfBuyFragment.getActivity());
    }
}
