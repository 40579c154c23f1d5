/*
 * Load-more callback for the address list. It only sets both flags on the load-more view and
 * issues no request, so no further addresses are fetched.
 */
package com.jaldavo.activity;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

class PersonaldataAddAddressLoadMoreListener implements LoadMoreListener {
    final PersonaldataAddAddressActivity activity;

    PersonaldataAddAddressLoadMoreListener(PersonaldataAddAddressActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onLoadMore(LoadMoreView loadMoreView) {
        loadMoreView.setLoadMore(true, true);
    }
}
