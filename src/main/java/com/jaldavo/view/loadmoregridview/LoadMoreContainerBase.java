package com.jaldavo.view.loadmoregridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * Load-more logic of the list and grid containers: wraps the list child, calls the handler when a
 * scroll stops with the last item in sight, and shows the loading / more / no-more / error state
 * in a footer text that loads (or retries) on a tap.
 */
abstract class LoadMoreContainerBase extends LinearLayout implements LoadMoreView,
		AbsListView.OnScrollListener, View.OnClickListener {

	AbsListView listView;
	final TextView footerView;
	private LoadMoreHandler handler;
	private boolean autoLoadMore = true;
	private boolean showLoadingForFirstPage;
	private boolean loading;
	private boolean hasMore = true;
	private boolean emptyResult;
	private String errorMessage;
	private boolean lastItemVisible;

	LoadMoreContainerBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		int pad = (int) (12 * getResources().getDisplayMetrics().density);
		footerView.setPadding(pad, pad, pad, pad);
		footerView.setOnClickListener(this);
		updateFooter();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof AbsListView) {
				listView = (AbsListView) getChildAt(i);
				listView.setOnScrollListener(this);
				break;
			}
		}
	}

	public void setAutoLoadMore(boolean auto) {
		autoLoadMore = auto;
	}

	public void setShowLoadingForFirstPage(boolean show) {
		showLoadingForFirstPage = show;
		updateFooter();
	}

	public void setLoadMoreHandler(LoadMoreHandler loadMoreHandler) {
		handler = loadMoreHandler;
	}

	@Override
	public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
		loading = false;
		errorMessage = null;
		this.emptyResult = emptyResult;
		this.hasMore = hasMore;
		updateFooter();
	}

	/**
	 * Stops loading and shows msg in the footer; a tap on it retries.
	 */
	public void loadMoreError(int code, String msg) {
		loading = false;
		errorMessage = msg == null ? "加载失败" : msg;
		updateFooter();
	}

	/**
	 * Back to "not loading, more available".
	 */
	public void reset() {
		loadMoreFinish(false, true);
	}

	private void tryLoadMore(boolean byTap) {
		if (loading || handler == null) {
			return;
		}
		// A scroll loads only while more is available; a tap also retries after an error.
		if (errorMessage != null ? !byTap : !hasMore) {
			return;
		}
		loading = true;
		errorMessage = null;
		updateFooter();
		handler.onLoadMore(this);
	}

	@Override
	public void onClick(View v) {
		tryLoadMore(true);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		lastItemVisible = firstVisibleItem + visibleItemCount >= totalItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && lastItemVisible && autoLoadMore) {
			tryLoadMore(false);
		}
	}

	private boolean listEmpty() {
		Adapter adapter = listView == null ? null : listView.getAdapter();
		if (adapter instanceof WrapperListAdapter) {
			adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
		}
		return adapter == null || adapter.isEmpty();
	}

	private void updateFooter() {
		String text;
		if (loading) {
			text = "加载中...";
		} else if (errorMessage != null) {
			text = errorMessage + "，点击重试";
		} else if (!hasMore) {
			text = emptyResult ? "暂无数据" : "没有更多了";
		} else {
			text = "点击加载更多";
		}
		footerView.setText(text);
		footerView.setVisibility(loading && !showLoadingForFirstPage && listEmpty() ? GONE : VISIBLE);
	}
}
