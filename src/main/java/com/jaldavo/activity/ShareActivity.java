/*
 * Shows a paged list of shares. onCreate asks for page 1, and every reply comes back through
 * onSuccess or onError, which this activity implements. Three triggers send a request with the
 * same sid and the current page: the first load, pull-to-refresh through onReload, and the list's
 * auto load-more. The page and refreshing fields carry state from a request to its reply. The
 * adapter is cleared only on the first good reply after a reload, and page moves on only after a
 * full page.
 */
package com.jaldavo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.adapter.ShareAdapter;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.BeanUserShare;
import com.jaldavo.callback.ShareListCallback;
import com.jaldavo.request.ShareListRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.view.NetErrorView;
import com.jaldavo.view.loadmoregridview.LoadMoreContainer;
import com.jaldavo.view.loadmoregridview.LoadMoreHandler;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;
import com.jaldavo.view.refresh.PtrDefaultHandler;
import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

import java.util.List;

/**
 * 晒单分享: the share orders of one goods (extra "sid"), or of all goods without it, page by
 * page.
 */
public class ShareActivity extends LoadingActivity implements ShareListCallback, NetErrorView.OnReloadListener {
	/** A reply with fewer rows is the last page. */
	private static final int PAGE_SIZE = 10;

	ListView shareListView;
	private ShareListRequest shareListRequest;
	private ShareAdapter shareAdapter;
	private NetErrorView netErrorView;
	private LoadMoreListViewContainer loadMoreContainer;
	private PtrClassicFrameLayout refreshLayout;
	private String sid;
	private int page = 1;
	private boolean refreshing = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_share);
		// The goods screens send the goods id as a String, the home icon sends 0 (all goods).
		Object extra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("sid");
		// An Integer 0 becomes "0", and an Intent with no extras at all gives "".
		sid = extra == null ? "" : String.valueOf(extra);
		((TextView) findViewById(R.id.title)).setText("晒单分享");
		shareListView = (ListView) findViewById(R.id.myshare_listview);
		netErrorView = (NetErrorView) findViewById(R.id.netErrorView);
		netErrorView.setOnReloadListener(this);
		// As the list's empty view, netErrorView appears only while the adapter has no rows, so
		// its error and no-data states are seen only on an empty list.
		shareListView.setEmptyView(netErrorView);
		shareAdapter = new ShareAdapter(this);
		shareListView.setAdapter(shareAdapter);
		loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view);
		loadMoreContainer.setAutoLoadMore(true);
		loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
			@Override
			public void onLoadMore(LoadMoreContainer container) {
				// Reads shareListRequest and page when the load fires, so it depends on the
				// assignment further down in onCreate.
				shareListRequest.requestShareList(sid, page, ShareActivity.this, ShareActivity.this);
			}
		});
		refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.refreshView_share);
		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshLayout.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				onReload();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// A pull starts only when PtrDefaultHandler finds that the list itself can be
				// pulled down.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, shareListView, header);
			}
		});
		shareListRequest = new ShareListRequest();
		shareListRequest.requestShareList(sid, page, this, this);
		ActivityUtil.addActivity(this);
	}

	public void back(View view) {
		finish();
	}

	/**
	 * Loads the first page again.
	 */
	@Override
	public void onReload() {
		// Resetting page and refreshing before sending makes the reply replace the shown rows
		// instead of being appended to them.
		page = 1;
		refreshing = true;
		shareListRequest.requestShareList(sid, page, this, this);
	}

	@Override
	public void onSuccess(BaseListBean result) {
		// Both reply paths call this first, so the pull header closes whether the reply is good or
		// bad.
		refreshLayout.refreshComplete();
		if (result == null || result.getStatus() != 1 || result.getData() == null) {
			netErrorView.showError();
			loadMoreContainer.loadMoreError(0, "加载失败");
			refreshing = false;
			return;
		}
		List<BeanUserShare> list = result.getData();
		if (refreshing) {
			shareAdapter.clear();
			refreshing = false;
		}
		shareAdapter.addAll(list);
		if (shareAdapter.getCount() == 0) {
			netErrorView.showNoData();
		}
		// For example, 10 rows move page from 1 to 2 and keep load-more open, 7 rows end it with a
		// non-empty result, and 0 rows end it as empty.
		if (list.size() < PAGE_SIZE) {
			loadMoreContainer.loadMoreFinish(list.isEmpty(), false);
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
		loadMoreContainer.loadMoreError(0, "加载失败");
	}
}
