/*
 * Delayed refresh body: resets page to 1, resets the load-more footer and requests the first page
 * of records again. It sets the activity's refreshing flag after the request is sent.
 */
package com.jaldavo.activity;

class WinRecordRefreshRunnable implements Runnable {
    final WinRecordRefreshHandler outer;

    WinRecordRefreshRunnable(WinRecordRefreshHandler outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.page = 1;
        outer.activity.loadMoreContainer.loadMoreFinish(false, true);
        outer.activity.winRecordRequest.load(outer.activity.uid, outer.activity.page, outer.activity.sessionId, outer.activity, outer.activity);
        outer.activity.refreshing = true;
    }
}
