/*
 * When the grid asks for more items, requests PK goods for the fragment's current pageIndex,
 * pkType and uid; this listener never changes pageIndex itself.
 */
package com.jaldavo.fragment;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

class PkLoadMoreListener implements LoadMoreListener {
    final PkConFragment pkFragment;

    PkLoadMoreListener(PkConFragment fragment) {
        pkFragment = fragment;
    }

    @Override
    public void onLoadMore(LoadMoreView view) {
        pkFragment.goodsListLoader.requestPkGoods(pkFragment.pageIndex, pkFragment.pkType, pkFragment.uid, pkFragment, pkFragment.getActivity());
    }
}
