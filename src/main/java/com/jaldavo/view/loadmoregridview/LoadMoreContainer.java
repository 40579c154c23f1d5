package com.jaldavo.view.loadmoregridview;

/**
 * A list container that asks its LoadMoreHandler for the next page when the list reaches its end.
 */
public interface LoadMoreContainer {

	/**
	 * Ends the current load: emptyResult tells that the list holds nothing, hasMore whether the
	 * end of the list may load again.
	 */
	void loadMoreFinish(boolean emptyResult, boolean hasMore);
}
