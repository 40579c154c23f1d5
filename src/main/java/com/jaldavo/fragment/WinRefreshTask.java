/*
 * Logs the ZuixinPull analytics event, sets refreshing and calls loadData on the fragment.
 */
package com.jaldavo.fragment;

import com.umeng.analytics.MobclickAgent;

class WinRefreshTask implements Runnable {
    final WinRefreshListener winRefresher;

    WinRefreshTask(WinRefreshListener listener) {
        winRefresher = listener;
    }

    @Override
    public void run() {
        // The event is only sent while getActivity() returns an activity, since onEvent takes that
        // context.
        if (winRefresher.winFragment.getActivity() != null) {
            MobclickAgent.onEvent(winRefresher.winFragment.getActivity(), "ZuixinPull");
        }
        winRefresher.winFragment.refreshing = true;
        winRefresher.winFragment.loadData();
    }
}
