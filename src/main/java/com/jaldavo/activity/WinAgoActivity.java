/*
 * Shows a paged list for the sid passed in the starting intent, loading page one on create and
 * later pages through a load-more container whose handler is a WinAgoLoadMoreListener. currentPage
 * is shared by the first load, the reload and the success callback, and that callback advances it
 * only while pages remain. Each page's records are appended to the adapter. A failure, whether by
 * status or by network error, marks the load-more footer as failed and shows the error view, whose
 * reload listener repeats the request for the current page.
 */
package com.jaldavo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.adapter.WinAgoAdapter;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.WinAgoBean;
import com.jaldavo.bean.WinAgoObjectBean;
import com.jaldavo.callback.WinAgoScreenCallback;
import com.jaldavo.request.WinAgoRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.view.NetErrorView;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;

import java.util.List;

public class WinAgoActivity extends LoadingActivity implements
		WinAgoScreenCallback, NetErrorView.OnReloadListener {
	int currentPage = 1;
	private ListView listView;
	private WinAgoAdapter adapter;
	WinAgoRequest request;
	private NetErrorView errorView;
	private LoadMoreListViewContainer loadMoreContainer;
	String sid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_win_ago);
		initViews();
		ActivityUtil.setup(this);
		request = new WinAgoRequest();

		// sid is read in initViews, so that call must come before this load, and sid is null when
		// the intent has no such extra.
		request.load(currentPage, sid, this, this);
	}

	private void initViews() {
		sid = this.getIntent().getStringExtra("sid");
		errorView = (NetErrorView) findViewById(R.id.netErrorView);
		errorView.setOnReloadListener(this);
		loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_listView);
		loadMoreContainer.useDefaultFooter();
		loadMoreContainer.setAutoLoadMore(true);
		loadMoreContainer.setLoadMoreHandler(new WinAgoLoadMoreListener(this));

		listView = (ListView) findViewById(R.id.winAgoList);
		// The error view also acts as the list's empty view, so it is visible only while the
		// adapter has no rows.
		listView.setEmptyView(errorView);
		adapter = new WinAgoAdapter(this);

		listView.setAdapter(adapter);
	}

	public void back(View view) {
		this.finish();
	}

	@Override
	public void onReload() {
		// Repeats the request for the same page, because currentPage advances only after a
		// successful load.
		request.load(currentPage, sid, this, this);
	}

	@Override
	public void onSuccess(BaseObjectBean response) {
		if (response != null) {
			if (response.getStatus() == 1) {
				WinAgoObjectBean  bean = (WinAgoObjectBean) response.getData();
				
				 // max_page arrives as a string. When the page just loaded equals it, for example
				 // page 3 of 3, the footer is told that no more data remains. Page 1 of 3 instead
				 // moves currentPage to 2 for the next load.
				 if (currentPage == Integer.parseInt(bean.getMax_page())){
                     // 数据全部加载完毕
                     loadMoreContainer.loadMoreFinish(false,false);
                 }else {
                     currentPage++;
                     loadMoreContainer.loadMoreFinish(false,true);
                 }
				
				List<WinAgoBean> agoList = bean.getList();
				if (agoList != null) {
					// Records are appended rather than replaced, so pages build up in the order
					// they were loaded.
					adapter.appendRecords(agoList);
				}
			} else
			{
				loadMoreContainer.loadMoreError(0, "\u8bf7\u6c42\u5931\u8d25");
				errorView.showError();
			}
		}
	}

	@Override
	public void onError(VolleyError error) {
		loadMoreContainer.loadMoreError(0,
				"\u8bf7\u6c42\u5931\u8d25");
		errorView.showError();
	}
}
