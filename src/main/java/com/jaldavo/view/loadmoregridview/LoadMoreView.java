package com.jaldavo.view.loadmoregridview;

/**
 * The name LoadMoreListener implementations use for LoadMoreContainer.
 */
public interface LoadMoreView extends LoadMoreContainer {

	/**
	 * Same as loadMoreFinish.
	 */
	default void setLoadMore(boolean emptyResult, boolean hasMore) {
		loadMoreFinish(emptyResult, hasMore);
	}
}
