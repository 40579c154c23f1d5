/*
 * Runs a home refresh: marks the fragment refreshing, re-requests the banner, category icons and
 * message count only where each has not loaded yet, starts a newest-lottery fetch unless one is in
 * progress, then calls refreshAll.
 */
package com.jaldavo.fragment;

import com.jaldavo.util.PreferenceUtil;

class HomeRefreshRunnable implements Runnable {
    final HomeRefreshListener listener;

    HomeRefreshRunnable(HomeRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        listener.homeFragment.refreshing = true;
        if (!listener.homeFragment.bannerLoaded) {

            listener.homeFragment.homePresenter.fetchSlideList(
                    listener.homeFragment, listener.homeFragment.getActivity());
        }
        if (!listener.homeFragment.categoryLoaded) {
            listener.homeFragment.categoryPresenter.loadEightIcons(listener.homeFragment,
                    listener.homeFragment.getActivity());
        }
        if (!listener.homeFragment.bannerLoaded) {
        }
        if (!listener.homeFragment.messageLoaded) {
            // The uid is read from preferences at refresh time rather than held by the fragment.
            String uid = PreferenceUtil.getString(listener.homeFragment.getActivity(), "uid");
            listener.homeFragment.userPresenter.loadMessageCount(uid, listener.homeFragment.getActivity(),
                    listener.homeFragment);
        }
        if (!listener.homeFragment.loadingMore) {
            // Setting loadingMore before the fetch keeps a second refresh from starting a
            // duplicate request while this one is pending.
            listener.homeFragment.loadingMore = true;
            listener.homeFragment.messagePresenter.fetchNewestLottery(3, 1, listener.homeFragment,
                    listener.homeFragment.getActivity());
        }
        listener.homeFragment.refreshAll();
    }
}
