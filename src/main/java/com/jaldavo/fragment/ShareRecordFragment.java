package com.jaldavo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.adapter.ShareAdapter;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanMyShareObject;
import com.jaldavo.callback.BaseObjectCallback3;
import com.jaldavo.request.ShareApi;
import com.jaldavo.view.NetErrorView;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;

/**
 * 晒单 tab of a member centre: the share orders of user uid, page by page.
 */
public class ShareRecordFragment extends UserBaseFragment implements BaseObjectCallback3, NetErrorView.OnReloadListener {

	ShareApi shareLoader = new ShareApi();
	int page = 1;
	String uid;
	ListView listView;
	View contentView;
	boolean refreshing;
	private ShareAdapter adapter;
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
		adapter = new ShareAdapter(r());
		listView.setAdapter(adapter);
		loadMoreContainer = (LoadMoreListViewContainer) contentView.findViewById(R.id.load_more_listView);
		loadMoreContainer.useDefaultFooter();
		loadMoreContainer.setAutoLoadMore(true);
		loadMoreContainer.setLoadMoreHandler(new ShareRecordLoadMoreListener(this));
		refreshLayout = (PtrClassicFrameLayout) contentView.findViewById(R.id.refreshView);
		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshLayout.setPtrHandler(new ShareRecordRefreshListener(this));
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
		shareLoader.load(this, page, uid, r());
	}

	@Override
	public void onSuccess(BaseObjectBean result) {
		refreshLayout.refreshComplete();
		if (result == null || result.getStatus() != 1 || result.getData() == null) {
			refreshing = false;
			netErrorView.showError();
			return;
		}
		BeanMyShareObject shares = (BeanMyShareObject) result.getData();
		if (refreshing) {
			adapter.clear();
			refreshing = false;
		}
		adapter.addAll(shares.getList());
		if (adapter.getCount() == 0) {
			netErrorView.showNoData();
		}
		if (page >= shares.getMax_page()) {
			loadMoreContainer.loadMoreFinish(adapter.getCount() == 0, false);
		} else {
			page++;
			loadMoreContainer.loadMoreFinish(false, true);
		}
	}

	@Override
	public void onError(VolleyError error) {
		refreshLayout.refreshComplete();
		refreshing = false;
		netErrorView.showError();
	}
}
