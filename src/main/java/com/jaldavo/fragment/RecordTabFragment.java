package com.jaldavo.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.jaldavo.R;
import com.jaldavo.view.NetErrorView;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;
import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

/**
 * A record tab of a member centre: the records of user uid, page by page, pulled to refresh and
 * loaded on at the end; onReload requests the first page.
 */
abstract class RecordTabFragment extends UserBaseFragment implements NetErrorView.OnReloadListener {

	int page = 1;
	String uid;
	ListView listView;
	View contentView;
	boolean refreshing;
	NetErrorView netErrorView;
	LoadMoreListViewContainer loadMoreContainer;
	PtrClassicFrameLayout refreshLayout;
	private ListAdapter adapter;

	/** The tab's view, showing adapter; a tab selected before its view existed loads now. */
	View createTab(LayoutInflater inflater, ViewGroup container, ListAdapter adapter, LoadMoreListener loadMore,
			PtrHandler refresher) {
		contentView = inflater.inflate(R.layout.fragment_user_record, container, false);
		listView = (ListView) contentView.findViewById(R.id.list);
		netErrorView = (NetErrorView) contentView.findViewById(R.id.netErrorView);
		netErrorView.setOnReloadListener(this);
		listView.setEmptyView(netErrorView);
		this.adapter = adapter;
		listView.setAdapter(adapter);
		loadMoreContainer = (LoadMoreListViewContainer) contentView.findViewById(R.id.load_more_listView);
		loadMoreContainer.useDefaultFooter();
		loadMoreContainer.setAutoLoadMore(true);
		loadMoreContainer.setLoadMoreHandler(loadMore);
		refreshLayout = (PtrClassicFrameLayout) contentView.findViewById(R.id.refreshView);
		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshLayout.setPtrHandler(refresher);
		if (uid != null) {
			onReload();
		}
		return contentView;
	}

	@Override
	public void updateTab(String uid, int index) {
		this.uid = uid;
		if (contentView != null) {
			onReload();
		}
	}

	/** After a page's rows are added: no data when the list is empty; the next page unless this was the last. */
	void pageShown(boolean last) {
		if (adapter.getCount() == 0) {
			netErrorView.showNoData();
		}
		if (last) {
			loadMoreContainer.loadMoreFinish(adapter.getCount() == 0, false);
		} else {
			page++;
			loadMoreContainer.loadMoreFinish(false, true);
		}
	}

	/** A reply that failed or carries no records: the error view shows. */
	void loadFailed() {
		refreshing = false;
		netErrorView.showError();
	}
}
