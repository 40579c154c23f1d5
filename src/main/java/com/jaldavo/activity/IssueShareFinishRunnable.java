/*
 * Runnable posted to the UI thread after a share post succeeds; it finishes the issuing activity.
 */
package com.jaldavo.activity;

class IssueShareFinishRunnable implements Runnable {
	final IssueShareResponseHandler handler;

	IssueShareFinishRunnable(IssueShareResponseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.activity.finish();
	}
}
