/*
 * Restarts the share-record list from the beginning: page goes back to 1 and refreshing is set
 * before shareLoader loads that page for the stored uid.
 */
package com.jaldavo.fragment;

class ShareRecordRefreshTask implements Runnable {
    final ShareRecordRefreshListener shareRefresher;

    ShareRecordRefreshTask(ShareRecordRefreshListener listener) {
        shareRefresher = listener;
    }

    @Override
    public void run() {
        shareRefresher.shareRecordFragment.page = 1;
        shareRefresher.shareRecordFragment.refreshing = true;
        shareRefresher.shareRecordFragment.shareLoader.load(shareRefresher.shareRecordFragment, shareRefresher.shareRecordFragment.page, shareRefresher.shareRecordFragment.uid, shareRefresher.shareRecordFragment.getActivity());
    }
}
