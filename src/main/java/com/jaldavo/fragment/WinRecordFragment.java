/*
 * Shows the prizes won by member uid in the paged, pull-to-refresh list that
 * RecordTabFragment.createTab builds. onReload restarts from page 1 and marks refreshing, so its
 * reply replaces the adapter's rows; other replies append. Both reply paths end the refresh
 * animation first. A bad status, missing data or network error goes to loadFailed.
 */
package com.jaldavo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.jaldavo.adapter.WinRecordAdapter;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.WinRecodersBean;
import com.jaldavo.callback.WinRecordersListCallback;
import com.jaldavo.request.WinRecordRequest;

import java.util.List;

/**
 * 中奖记录 tab of a member centre: the prizes user uid has won, 8 a page.
 */
public class WinRecordFragment extends RecordTabFragment implements WinRecordersListCallback {
	/** A reply with fewer rows is the last page. */
	private static final int PAGE_SIZE = 8;

	WinRecordRequest winRecordLoader = new WinRecordRequest();
	int recordType = 1;
	private WinRecordAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		adapter = new WinRecordAdapter(getActivity());
		return createTab(inflater, container, adapter, new WinRecordLoadMoreListener(this),
				new WinRecordRefreshListener(this));
	}

	@Override
	public void onReload() {
		page = 1;
		refreshing = true;
		winRecordLoader.load(recordType, page, uid, this, getActivity());
	}

	@Override
	public void onSuccess6(BaseListBean result) {
		refreshLayout.refreshComplete();
		if (result == null || result.getStatus() != 1 || result.getData() == null) {
			loadFailed();
			return;
		}
		List<WinRecodersBean> records = result.getData();
		if (refreshing) {
			adapter.setRecords(records);
			refreshing = false;
		} else {
			adapter.addRecords(records);
		}
		// With PAGE_SIZE 8, a reply of 8 rows passes false and more may be loaded; a reply of 5
		// rows passes true.
		pageShown(records.size() < PAGE_SIZE);
	}

	@Override
	public void onError14(VolleyError error) {
		refreshLayout.refreshComplete();
		loadFailed();
	}
}
