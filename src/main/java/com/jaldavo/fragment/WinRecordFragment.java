package com.jaldavo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.adapter.WinRecordAdapter;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.WinRecodersBean;
import com.jaldavo.callback.WinRecordersListCallback;
import com.jaldavo.request.WinRecordRequest;
import com.jaldavo.view.NetErrorView;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;

import java.util.List;

/**
 * 中奖记录 tab of a member centre: the prizes user uid has won, 8 a page.
 */
public class WinRecordFragment extends UserBaseFragment implements WinRecordersListCallback, NetErrorView.OnReloadListener {
	/** A reply with fewer rows is the last page. */
	private static final int PAGE_SIZE = 8;

	WinRecordRequest winRecordLoader = new WinRecordRequest();
	int recordType = 1;
	int page = 1;
	String uid;
	ListView listView;
	View contentView;
	boolean refreshing;
	private WinRecordAdapter adapter;
	private NetErrorView netErrorView;
	private LoadMoreListViewContainer loadMoreContainer;
	private PtrClassicFrameLayout refreshLayout;

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.fragment_user_record, container, false);
		listView = (ListView) contentView.findViewById(R.id.list);
		netErrorView = (NetErrorView) contentView.findViewById(R.id.netErrorView);
		netErrorView.setOnReloadListener(this);
		listView.setEmptyView(netErrorView);
		adapter = new WinRecordAdapter(r());
		listView.setAdapter(adapter);
		loadMoreContainer = (LoadMoreListViewContainer) contentView.findViewById(R.id.load_more_listView);
		loadMoreContainer.useDefaultFooter();
		loadMoreContainer.setAutoLoadMore(true);
		loadMoreContainer.setLoadMoreHandler(new WinRecordLoadMoreListener(this));
		refreshLayout = (PtrClassicFrameLayout) contentView.findViewById(R.id.refreshView);
		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshLayout.setPtrHandler(new WinRecordRefreshListener(this));
		// A tab selected before its view existed loads now.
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

	@Override
	public void onReload() {
		page = 1;
		refreshing = true;
		winRecordLoader.load(recordType, page, uid, this, r());
	}

	@Override
	public void onSuccess6(BaseListBean result) {
		refreshLayout.refreshComplete();
		if (result == null || result.getStatus() != 1 || result.getData() == null) {
			refreshing = false;
			netErrorView.showError();
			return;
		}
		List<WinRecodersBean> records = result.getData();
		if (refreshing) {
			adapter.setRecords(records);
			refreshing = false;
		} else {
			adapter.addRecords(records);
		}
		if (adapter.getCount() == 0) {
			netErrorView.showNoData();
		}
		if (records.size() < PAGE_SIZE) {
			loadMoreContainer.loadMoreFinish(adapter.getCount() == 0, false);
		} else {
			page++;
			loadMoreContainer.loadMoreFinish(false, true);
		}
	}

	@Override
	public void onError14(VolleyError error) {
		refreshLayout.refreshComplete();
		refreshing = false;
		netErrorView.showError();
	}
}
