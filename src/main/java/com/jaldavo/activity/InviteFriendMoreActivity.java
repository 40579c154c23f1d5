/*
 * Shows a paged list of invite-reward records for the user id stored in preferences, requested
 * through RewardDetailRequest with this activity receiving the result. onCreate binds the views
 * and starts the page-1 request before the adapter is attached over rewardList. Each successful
 * response appends its rows through the adapter and moves to the next page only after a full page.
 * onReload clears the rows and starts again from page 1, and a failed request ends the refresh and
 * shows the network-error view.
 */
package com.jaldavo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.adapter.InviteFriendRewardAdapter;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.RewardDetailBean;
import com.jaldavo.bean.RewardDetailBeans;
import com.jaldavo.callback.RewardDetailScreenCallback;
import com.jaldavo.request.RewardDetailRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.jaldavo.view.NetErrorView;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendMoreActivity extends BaseActivity implements
		RewardDetailScreenCallback, NetErrorView.OnReloadListener {
	private ImageView backImage;
	private NetErrorView netErrorView;
	private Button shareButton;
	ListView rewardListView;
	InviteFriendRewardAdapter adapter;
	RewardDetailRequest rewardRequest;
	String userId;
	/**
	 * Next page number to request: it starts at 1, grows only after a full page of 10 rows
	 * arrives, and onReload resets it to 1.
	 */
	int page = 1;

	LoadMoreListViewContainer loadMoreContainer;
	PtrClassicFrameLayout refreshLayout;
	
	private RewardDetailBean rewardDetail = new RewardDetailBean();
	/**
	 * Backs the adapter, and rows are added to or cleared from it only through adapter calls.
	 */
	List<RewardDetailBeans> rewardList = new ArrayList<RewardDetailBeans>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invite_friend_more);
		ActivityUtil.addActivity(this);
		initViews();
		initData();
		initListeners();
		ActivityUtil.addActivity(this);
	}

	private void initListeners() {
		netErrorView.setOnReloadListener(this);
	}

	private void initData() {
		refreshLayout.setLastUpdateTimeRelateObject(this);
		userId = PreferenceUtil.getString(getApplicationContext(),
				"uid");
		rewardRequest = new RewardDetailRequest();
		rewardRequest.requestRewardDetails(userId, page, this, this);
		adapter = new InviteFriendRewardAdapter(this, rewardList);
		rewardListView.setAdapter(adapter);

	}

	private void initViews() {
		shareButton = (Button) findViewById(R.id.btn_share);
		rewardListView = (ListView) findViewById(R.id.lv_rewarddetails);
		backImage = (ImageView) findViewById(R.id.iv_invitecode_back);
		netErrorView = (NetErrorView) findViewById(R.id.netErrorView);
		refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.refreshView);
		loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_listView);
		// With the error view set as the list's empty view, it is shown whenever the adapter has
		// no rows.
		rewardListView.setEmptyView(netErrorView);
		loadMoreContainer.useDefaultFooter();
		loadMoreContainer.setAutoLoadMore(true);
		loadMoreContainer.setLoadMoreHandler(new InviteFriendLoadMoreListener(
				this));
		refreshLayout.setPtrHandler(new InviteFriendRefreshHandler(this));
	}

	public void onClick(View v) {
		if (null != v)
			switch (v.getId()) {
			case R.id.iv_invitecode_back:
				finish();
				break;
			}
	}

	@Override
	public void onReload() {
		// Old rows are cleared before the page resets, so the reload's first page is not appended
		// after stale data.
		adapter.clearItems(rewardList);
		page = 1;
		rewardRequest.requestRewardDetails(userId, page, this, this);
	}

	@Override
	public void onSuccess(BaseObjectBean object) {
		if (null != object) {
			if (object.getStatus() == 1) {
				rewardDetail = (RewardDetailBean) object.getData();
				// The total arrives as a string and is parsed here; a total of 0 takes the no-data
				// branch below.
				if (Integer.parseInt(rewardDetail.getTotal()) != 0) {
					// The page's rows are added to the activity's list, which the adapter shows.
					List<RewardDetailBeans> pageList = rewardDetail.getList();
					// fewer than 10 items means there is no further page
					if (pageList.size() < 10) {
						// Example: 7 rows come back, so all 7 are added, no more pages are offered
						// and page stays unchanged.
						loadMoreContainer.loadMoreFinish(false, false);
						adapter.addItems(pageList);
					} else {
						// Example: 10 rows come back for page 1, so more pages are offered and the
						// next request asks for page 2.
						loadMoreContainer.loadMoreFinish(false, true);
						page++;
						adapter.addItems(pageList);
					}
				} else {
					// With no data, the share button and error view are both hidden and only a
					// toast is shown.
					shareButton.setVisibility(View.GONE);
					netErrorView.setVisibility(View.GONE);
					ToastUtil.showToast(this, "没有数据可显示");
				}
			}
		} else {
			// Only a null response shows the error view, while a non-1 status changes nothing.
			netErrorView.showNetError();
		}
	}

	@Override
	public void onError(VolleyError error) {
		// The pull-to-refresh indicator is stopped before the error view is shown, so it does not
		// keep spinning.
		refreshLayout.refreshComplete();
		netErrorView.showNetError();
	}

}
