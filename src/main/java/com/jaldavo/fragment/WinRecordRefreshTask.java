/*
 * Reloads win records from page 1: resets page, sets refreshing and asks winRecordLoader for that
 * page with the fragment's recordType and uid.
 */
package com.jaldavo.fragment;

class WinRecordRefreshTask implements Runnable {
    final WinRecordRefreshListener winRecordRefresher;

    WinRecordRefreshTask(WinRecordRefreshListener listener) {
        winRecordRefresher = listener;
    }

    @Override
    public void run() {
        // Resetting page before the load means the request always asks for the first page.
        winRecordRefresher.winRecordFragment.page = 1;
        winRecordRefresher.winRecordFragment.refreshing = true;
        winRecordRefresher.winRecordFragment.winRecordLoader.load(winRecordRefresher.winRecordFragment.recordType, winRecordRefresher.winRecordFragment.page, winRecordRefresher.winRecordFragment.uid, winRecordRefresher.winRecordFragment, winRecordRefresher.winRecordFragment.getActivity());
    }
}
