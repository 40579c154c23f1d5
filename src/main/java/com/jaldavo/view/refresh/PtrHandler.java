package com.jaldavo.view.refresh;

import android.view.View;

/**
 * Asked by PtrFrameLayout whether a pull may start, and told when a released pull begins the
 * refresh.
 */
public interface PtrHandler {

	/**
	 * Asked on each downward move while nothing is pulled; content is the frame's single content
	 * child and header its pull header.
	 */
	boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

	/**
	 * Called once a pull is released past the header's height; the frame stays open until
	 * refreshComplete.
	 */
	void onRefreshBegin(PtrFrameLayout frame);
}
