/*
 * Runs the delayed PK refresh: sets refreshing, reloads the message count only while countUpdated
 * is false, then calls refreshData.
 */
package com.jaldavo.fragment;

import com.jaldavo.util.PreferenceUtil;

class PkRefreshTask implements Runnable {
    final PkRefreshListener pkRefresher;

    PkRefreshTask(PkRefreshListener pkRefresher) {
        this.pkRefresher = pkRefresher;
    }

    @Override
    public void run() {
        pkRefresher.pkFragment.refreshing = true;
        // Once countUpdated is true, repeated pulls skip the message-count request and only
        // refresh the data.
        if (!pkRefresher.pkFragment.countUpdated) {
            String uid = PreferenceUtil.getString(pkRefresher.pkFragment.getActivity(), "uid");
            pkRefresher.pkFragment.messageCountLoader.loadMessageCount(uid, pkRefresher.pkFragment.getActivity(), pkRefresher.pkFragment);
        }
        pkRefresher.pkFragment.refreshData();
    }
}
