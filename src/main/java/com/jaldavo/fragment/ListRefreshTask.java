/*
 * Performs the delayed list refresh: sets the fragment's loading flag, reads the stored uid, then
 * issues a message-count request and a first-page goods request for type jindu, both on behalf of
 * the fragment.
 */
package com.jaldavo.fragment;

import com.jaldavo.util.PreferenceUtil;

class ListRefreshTask implements Runnable {
    final ListPullRefreshListener listRefresher;

    ListRefreshTask(ListPullRefreshListener listRefresher) {
        this.listRefresher = listRefresher;
    }

    @Override
    public void run() {
        listRefresher.listFragment.loading = true;
        String uid = PreferenceUtil.getString(listRefresher.listFragment.context, "uid");
        listRefresher.listFragment.requestHelper.loadMessageCount(uid, listRefresher.listFragment.getActivity(), listRefresher.listFragment);
        listRefresher.listFragment.dataLoader.loadTypeGoods("jindu", 1, true, listRefresher.listFragment, listRefresher.listFragment.getActivity());
    }
}
