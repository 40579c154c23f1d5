package com.jaldavo.view.loadmoregridview;

/**
 * Loads the next page when its container reaches the end of the list.
 */
public interface LoadMoreHandler {

	void onLoadMore(LoadMoreContainer container);
}
