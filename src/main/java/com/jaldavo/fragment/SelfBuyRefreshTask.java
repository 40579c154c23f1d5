/*
 * Executes the delayed self-buy refresh by calling loadData and then setting the fragment's
 * refreshing flag.
 */
package com.jaldavo.fragment;

class SelfBuyRefreshTask implements Runnable {
    final SelfBuyRefreshListener selfBuyRefresher;

    SelfBuyRefreshTask(SelfBuyRefreshListener listener) {
        selfBuyRefresher = listener;
    }

    @Override
    public void run() {
        selfBuyRefresher.selfBuyFragment.loadData();
        selfBuyRefresher.selfBuyFragment.refreshing = true;
    }
}
