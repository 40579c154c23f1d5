/*
 * Lists the newest draws page by page in a grid that loads more at its end and refreshes on pull.
 * onCreateView must run first, because it builds the adapter, the load-more container, the refresh
 * layout and the loader; until then loadData refuses. Replies arrive in onSuccess or
 * onNewestLotteryError. Both end any refresh, then report to the load-more container.
 */
package com.jaldavo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.adapter.WinListAdapter;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanBestNewList;
import com.jaldavo.bean.BeanBestNewObject;
import com.jaldavo.callback.NewestLotteryCallback;
import com.jaldavo.request.NewestLotteryRequest;
import com.jaldavo.view.loadmoregridview.LoadMoreGridViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;

import java.util.ArrayList;

/**
 * 最新揭晓: the latest draws, paged, with their countdowns and winners; loads when its tab is
 * first shown.
 */
public class WinFragment extends BaseFragment implements NewestLotteryCallback {
	View contentView;
	GridView listView;
	NewestLotteryRequest winLoader;
	/**
	 * Draws per page, the loader's first argument; a shorter page is the last one.
	 */
	int winType = 10;
	/**
	 * Next page to request.
	 */
	int page = 1;
	/**
	 * Only cleared in this class; finishRefresh reads it to decide whether the refresh layout
	 * still needs completing.
	 */
	boolean refreshing = false;
	private WinListAdapter adapter;
	private LoadMoreGridViewContainer loadMoreContainer;
	private PtrClassicFrameLayout refreshLayout;

	/**
	 * Auto load-more lets reaching the grid's end call WinLoadMoreListener without a tap; both
	 * listeners receive this fragment.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.fragment_win, container, false);
		listView = (GridView) contentView.findViewById(R.id.gridView);
		adapter = new WinListAdapter(getActivity(), listView);
		listView.setAdapter(adapter);
		loadMoreContainer = (LoadMoreGridViewContainer) contentView.findViewById(R.id.load_more_grid_view);
		loadMoreContainer.setAutoLoadMore(true);
		loadMoreContainer.setLoadMoreHandler(new WinLoadMoreListener(this));
		refreshLayout = (PtrClassicFrameLayout) contentView.findViewById(R.id.refreshView);
		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshLayout.setPtrHandler(new WinRefreshListener(this));
		winLoader = new NewestLotteryRequest();
		return contentView;
	}

	/**
	 * Loads the first page; false while the view does not exist yet.
	 */
	@Override
	public boolean loadData() {
		if (winLoader == null) {
			return false;
		}
		// Resetting to page 1 makes onSuccess clear the adapter before adding the reply.
		page = 1;
		winLoader.fetchNewestLottery(winType, page, this, getActivity());
		return true;
	}

	@Override
	public void onSuccess(BaseObjectBean result) {
		finishRefresh();
		// A null result only ends the refresh; a status other than 1 passes the server's status
		// and message to the container as an error.
		if (result != null && result.getStatus() == 1) {
			ArrayList<BeanBestNewList> list = (ArrayList<BeanBestNewList>) ((BeanBestNewObject) result.getData()).getList();
			// The first page replaces the list, later pages append to it.
			if (page == 1) {
				adapter.clear();
			}
			// With winType 10, a reply of 10 rows sets hasMore, so page goes from 1 to 2; a reply
			// of 7 rows leaves page at 1 and tells the container nothing more follows. A null list
			// counts as the last page.
			boolean hasMore = list != null && list.size() >= winType;
			if (list != null) {
				adapter.addItems(list);
			}
			adapter.notifyDataSetChanged();
			if (hasMore) {
				page++;
			}
			loadMoreContainer.loadMoreFinish(adapter.isEmpty(), hasMore);
		} else if (result != null) {
			loadMoreContainer.loadMoreError(result.getStatus(), result.getMessage());
		}
	}

	@Override
	public void onNewestLotteryError(VolleyError volleyError) {
		finishRefresh();
		// Every network failure reports status 0 with a fixed no-connection text, whatever the
		// VolleyError holds.
		loadMoreContainer.loadMoreError(0, "无法连接网络");
	}

	private void finishRefresh() {
		if (refreshing) {
			refreshLayout.refreshComplete();
		}
		refreshing = false;
	}
}
