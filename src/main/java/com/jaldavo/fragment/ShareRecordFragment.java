/*
 * Shows the share orders of user uid page by page inside the tab built by RecordTabFragment.
 * onReload requests page 1 and sets refreshing, so the next reply replaces the rows instead of
 * adding to them. Each reply goes through onSuccess. That method either calls loadFailed or adds
 * the rows and lets pageShown decide whether another page follows.
 */
package com.jaldavo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.jaldavo.adapter.ShareAdapter;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanMyShareObject;
import com.jaldavo.callback.MyShareCallback;
import com.jaldavo.request.ShareApi;

/**
 * 晒单 tab of a member centre: the share orders of user uid, page by page.
 */
public class ShareRecordFragment extends RecordTabFragment implements MyShareCallback {

	ShareApi shareLoader = new ShareApi();
	private ShareAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		adapter = new ShareAdapter(getActivity());
		// The load-more and refresh listeners are both bound to this fragment.
		return createTab(inflater, container, adapter, new ShareRecordLoadMoreListener(this),
				new ShareRecordRefreshListener(this));
	}

	@Override
	public void onReload() {
		// Restarting at page 1 with refreshing set makes the reply clear the old rows first.
		page = 1;
		refreshing = true;
		shareLoader.load(this, page, uid, getActivity());
	}

	@Override
	public void onSuccess(BaseObjectBean result) {
		refreshLayout.refreshComplete();
		// A null reply, a status other than 1, or missing data shows the error view and leaves
		// page unchanged.
		if (result == null || result.getStatus() != 1 || result.getData() == null) {
			loadFailed();
			return;
		}
		BeanMyShareObject shares = (BeanMyShareObject) result.getData();
		if (refreshing) {
			adapter.clear();
			refreshing = false;
		}
		adapter.addAll(shares.getList());
		// With page 2 and max_page 2, this is the last page, so page stays at 2; with max_page 3,
		// pageShown moves page on to 3.
		pageShown(page >= shares.getMax_page());
	}

	@Override
	public void onError(VolleyError error) {
		// Stops the refresh indicator before the error view is shown.
		refreshLayout.refreshComplete();
		loadFailed();
	}
}
