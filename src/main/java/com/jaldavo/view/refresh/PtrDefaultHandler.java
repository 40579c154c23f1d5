package com.jaldavo.view.refresh;

import android.view.View;

/**
 * The usual test for PtrHandler.checkCanDoRefresh.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

	/**
	 * True when content is at its top, so it cannot scroll up any further.
	 */
	public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
		return !content.canScrollVertically(-1);
	}
}
