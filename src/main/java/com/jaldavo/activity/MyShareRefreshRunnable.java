/*
 * Ends the pull indicator, sets the activity's loading flag, and then reloads the share list
 * through refreshShareList.
 */
package com.jaldavo.activity;

/**
 *刷新运行
 *
 */
class MyShareRefreshRunnable implements Runnable {
	final MyShareRefreshHandler handler;

	MyShareRefreshRunnable(MyShareRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.layout.refreshComplete();
		handler.activity.loading = true;
		handler.activity.refreshShareList();
	}
}
