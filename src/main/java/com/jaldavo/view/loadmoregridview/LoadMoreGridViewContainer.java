/*
 * A load-more container for a grid. After inflation it makes the grid fill the height of the
 * vertical layout that the footer text leaves free, and it adds the shared footer below the grid,
 * outside the scrolling area. loadComplete and showError pass straight to the base class's finish
 * and error methods.
 */
package com.jaldavo.view.loadmoregridview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Load-more container of a grid; its footer line sits below the grid.
 */
public class LoadMoreGridViewContainer extends LoadMoreContainerBase {

	public LoadMoreGridViewContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// A height of 0 with a weight of 1 lets the grid take all remaining height. This needs a
		// scrolling child with LinearLayout parameters.
		LayoutParams params = (LayoutParams) listView.getLayoutParams();
		params.height = 0;
		params.weight = 1;
		addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void loadComplete(boolean emptyResult, boolean hasMore) {
		loadMoreFinish(emptyResult, hasMore);
	}

	public void showError(int code, String msg) {
		loadMoreError(code, msg);
	}
}
