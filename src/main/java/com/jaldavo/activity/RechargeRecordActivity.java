/*
 * Shows the signed-in user's pay records in a paged list, requested with the user id stored under
 * "uid" in preferences. onCreate builds the views, then asks PayRecordsRequest for the first page,
 * with this activity passed as both callbacks. Each successful page is appended to the adapter,
 * and pageIndex moves forward only after a full page of 10 rows. A status of 8 clears the stored
 * user and opens the login screen. Request errors show the network error view, whose reload starts
 * again from page 1.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.adapter.PayRecordAdapter;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.PayRecodersBean;
import com.jaldavo.callback.BaseListCallback;
import com.jaldavo.newapk.activity.RechargeNewActivity;
import com.jaldavo.request.PayRecordsRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.view.NetErrorView;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordActivity extends LoadingActivity implements BaseListCallback, NetErrorView.OnReloadListener {

	private Button rightTitleButton;
	ListView recordListView;
	private PayRecordAdapter adapter;
	private LoadMoreListViewContainer loadMoreContainer;
	private NetErrorView netErrorView;
	private TextView noDataView;// 无充值记录提示
	private TextView rechargeLabel;
	PtrClassicFrameLayout refreshLayout;

	PayRecordsRequest recordLoader;
	String userId;
	private List<PayRecodersBean> records = new ArrayList<>();
	private ImageView backImage;
	/**
	 * 1-based page number sent with each request; it rises only after a full page, so a short page
	 * leaves it on the same page.
	 */
	int pageIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge_record);
		ActivityUtil.setupWindow(this);
		initViews();
		// Must follow initViews, because it reads userId and the views that initViews assigns.
		initData();
		bindListeners();
		ActivityUtil.setupWindow(this);
	}

	private void bindListeners() {
		netErrorView.setOnReloadListener(this);
	}

	private void initData() {
		rightTitleButton.setText(R.string.recharge);
		rechargeLabel.setText(R.string.rechargerecodes);
		// 刷新的组件
		refreshLayout.setLastUpdateTimeRelateObject(this);

		recordLoader = new PayRecordsRequest();
		recordLoader.requestRecords(userId, pageIndex, this, this);

	}

	private void initViews() {

		userId = PreferenceUtil.getString(getApplicationContext(), "uid");
		rightTitleButton = (Button) findViewById(R.id.titleright);
		rechargeLabel = (TextView) findViewById(R.id.tv_recharge);
		noDataView = (TextView) findViewById(R.id.tv_recharge_no);
		recordListView = (ListView) findViewById(R.id.lv_payrecodes);
		netErrorView = (NetErrorView) findViewById(R.id.netErrorView);
		backImage=(ImageView) findViewById(R.id.iv_recharge_recodes);
		refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.refreshView);
		loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_listView);

		adapter = new PayRecordAdapter(this, records);
		recordListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		// The network error view also serves as the list's empty view, so it appears whenever the
		// adapter has no rows.
		recordListView.setEmptyView(netErrorView);
		// loadmore
		loadMoreContainer.useDefaultFooter();
		loadMoreContainer.setAutoLoadMore(true);
		loadMoreContainer.setLoadMoreHandler(new RecordLoadMoreHandler(this));

		refreshLayout.setPtrHandler(new RecordRefreshHandler(this));

	}

	/**
	 * Opens the recharge screen from the title button and closes from the back image; a null view
	 * or any other id does nothing.
	 */
	public void onClick(View v) {
		if (v != null) {
			switch (v.getId()) {
			case R.id.titleright:
				startActivity(new Intent(RechargeRecordActivity.this, RechargeNewActivity.class));
				break;
			case R.id.iv_recharge_recodes:
				finish();
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onSuccess(BaseListBean result) {
		// Runs before any status check, so the refresh indicator stops even when the result is
		// null or the status is not 1.
		refreshLayout.refreshComplete();
		if (result != null) {
			if (result.getStatus() == 1) {
				// 不足一页时没有更多数据
				if (result.getData().size() < 10) {
					loadMoreContainer.loadMoreFinish(false, false);
					adapter.appendRecords(result.getData());
				} else {
					loadMoreContainer.loadMoreFinish(false, true);
					pageIndex++;
					adapter.appendRecords(result.getData());
				}
			} else if (result.getStatus() == 8) {
				// 清除用户信息并跳转登录
				PreferenceUtil.clearUser(this);
				Intent intent = new Intent(this, LoginWindowActivity.class);
				intent.putExtra("isNeedFinishActivity", true);
				startActivity(intent);
				overridePendingTransition(R.anim.down_up, R.anim.staticanim);
			} else {
				// Any status other than 1 or 8 leaves the list as it is and only reveals the
				// no-data hint.
				noDataView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onError(VolleyError error) {
		// Stops the refresh indicator and reports the failure both in the error view and in the
		// load-more footer.
		refreshLayout.refreshComplete();
		netErrorView.showError();
		loadMoreContainer.loadError(0, "加载失败");
	}

	@Override
	public void onReload() {
		// Empties the record list, then requests the first page again.
		records.clear();
		// Resetting the page makes the repeated request start from the first page.
		pageIndex = 1;
		recordLoader.requestRecords(userId, pageIndex, this, this);
	}

}
