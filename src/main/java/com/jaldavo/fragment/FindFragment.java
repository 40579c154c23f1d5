/*
 * Shows the find page's entries in a list and opens the share orders from the find_share view.
 * Each time the view is built, the list starts empty and one FindDataRequest is sent. The reply
 * comes back to this fragment through onSuccess, which fills the adapter.
 */
package com.jaldavo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.adapter.FindDataAdapter;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.BeanFindData;
import com.jaldavo.callback.FindDataCallback;
import com.jaldavo.request.FindDataRequest;

import java.util.ArrayList;

/**
 * 发现: the find page's entries, and the way to the share orders.
 */
public class FindFragment extends BaseFragment implements FindDataCallback<BeanFindData> {
	private FindDataAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_find, container, false);
		rootView.findViewById(R.id.find_share).setOnClickListener(new FindShareClickListener(this));
		// Starts empty, and the reply fills it.
		adapter = new FindDataAdapter(new ArrayList<BeanFindData>(), inflater);
		((ListView) rootView.findViewById(R.id.listView)).setAdapter(adapter);
		// Sent each time the view is created, so returning to the tab loads the entries again.
		new FindDataRequest().load(this, getActivity());
		return rootView;
	}

	@Override
	public void onSuccess(BaseListBean result) {
		// Only a reply with status 1 and data replaces the entries; any other reply leaves the
		// current ones in place.
		if (result != null && result.getStatus() == 1 && result.getData() != null) {
			adapter.clearItems();
			adapter.addAll(result.getData());
		}
	}

	@Override
	public void onError(VolleyError error) {
	}
}
