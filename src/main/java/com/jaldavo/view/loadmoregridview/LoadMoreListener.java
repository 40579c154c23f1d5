package com.jaldavo.view.loadmoregridview;

/**
 * A LoadMoreHandler that receives its container as a LoadMoreView.
 */
public interface LoadMoreListener extends LoadMoreHandler {

	void onLoadMore(LoadMoreView view);

	@Override
	default void onLoadMore(LoadMoreContainer container) {
		onLoadMore((LoadMoreView) container);
	}
}
