/*
 * Lists the user's win records in pages of up to eight, requested with the stored uid and with the
 * device id as the session, beside a horizontal strip of recommended goods filled by a separate
 * request. onSuccess6 appends each page, or clears the adapter first while a refresh is pending,
 * and advances page only after a full page. The refreshing flag links a result to the
 * pull-to-refresh layout and to onActivityResult, which restarts from page one. Status 8 clears
 * preferences and opens the login window, and a click on an item in the strip opens its goods
 * detail screen.
 */
package com.jaldavo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.adapter.GuessListAdapter;
import com.jaldavo.adapter.GuessRecyclerAdapter;
import com.jaldavo.adapter.SelfWinRecordAdapter;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.GuessYouLikeBean;
import com.jaldavo.bean.WinRecodersBean;
import com.jaldavo.callback.GuessYouLikeCallback;
import com.jaldavo.callback.WinRecordersListScreenCallback;
import com.jaldavo.request.GuessYouLikeRequester;
import com.jaldavo.request.WinRecordRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.DeviceUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.view.NetErrorView;
import com.jaldavo.view.horizontallistview.HorizontalListView;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class WinRecordActivity extends LoadingActivity implements
		AdapterView.OnItemClickListener, WinRecordersListScreenCallback,
		GuessYouLikeCallback, NetErrorView.OnReloadListener  {
	WinRecordRequest winRecordRequest;
	/**
	 * Request codes checked in onActivityResult to decide which field of a record the returned
	 * intent updates.
	 */
	public final static int REQUEST_EXCHANGE = 1022;
	public final static int REQUEST_QIANSHOU = 1023;
	private LinearLayout noRecordLayout;
	private ImageView backImage;
	private Button noRecordButton;
	ListView recordListView;
	private HorizontalListView guessListView;
	private RecyclerView recyclerView;
	private ListView spareListView;
	private SelfWinRecordAdapter winRecordAdapter;
	
	private GuessRecyclerAdapter guessYouLikeAdapter;
	private GuessListAdapter horizontalGuessAdapter;
	private GuessYouLikeRequester refreshBinder;
	private List<GuessYouLikeBean> guessYouLikeList = new ArrayList<GuessYouLikeBean>();
	private List<WinRecodersBean> winRecords = new ArrayList<WinRecodersBean>();
	PtrClassicFrameLayout refreshLayout;
	LoadMoreListViewContainer loadMoreContainer;
	String uid, sessionId;
	/**
	 * Next page to request, reset to 1 by onCreate, onReload and onActivityResult.
	 */
	int  page = 1;
	/**
	 * Set by onActivityResult so that the next successful response replaces the list and ends the
	 * refresh animation. It is cleared after every non-null response.
	 */
	boolean refreshing = false;
	private NetErrorView netErrorView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_win_record);
		ActivityUtil.setup(this);
		findViews();
		setupAdapters();
		bindListeners();
		ActivityUtil.setup(this);
		// The device id serves as the session id for every win record request.
		sessionId = DeviceUtil.getDeviceId(this);
		page = 1;
		// uid is read from preferences in findViews, so findViews must run before this first load.
		winRecordRequest.load(uid, page, sessionId, this, this);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	private void bindListeners() {
		recordListView.setOnItemClickListener(this);
		netErrorView.setOnReloadListener(this);
		guessListView.setOnItemClickListener(this);
	}

	private void setupAdapters() {
		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshBinder.loadGuessYouLike(this, this);
		DeviceUtil.getDeviceId(this);
		horizontalGuessAdapter = new GuessListAdapter(this, guessYouLikeList);
		horizontalGuessAdapter.notifyDataSetChanged();
		guessListView.setAdapter(horizontalGuessAdapter);
	}

	private void findViews() {
		noRecordButton = (Button) findViewById(R.id.btn_winrecord_no);
		recordListView = (ListView) findViewById(R.id.lv_payrecodes);
		guessListView = (HorizontalListView) findViewById(R.id.horizontallistview);
		backImage = (ImageView) findViewById(R.id.iv_winrecodes);
		recyclerView = (RecyclerView) findViewById(R.id.rv_winrecord);
		netErrorView = (NetErrorView) findViewById(R.id.netErrorView);
		noRecordLayout =   (LinearLayout) findViewById(R.id.ly_winrecord_no);
		refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.refreshView);
		
		winRecordRequest = new WinRecordRequest();
		refreshBinder = new GuessYouLikeRequester();
		guessYouLikeAdapter = new GuessRecyclerAdapter(this, guessYouLikeList);
		winRecordAdapter = new SelfWinRecordAdapter(this, winRecords);
		recordListView.setAdapter(winRecordAdapter);
		// The error view also serves as the empty view, so its no-data or error state shows only
		// while the adapter has no rows.
		recordListView.setEmptyView(netErrorView);
		winRecordRequest = new WinRecordRequest();
		uid = PreferenceUtil.getString(getApplicationContext(), "uid");
		loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_listView);
		loadMoreContainer.useDefaultFooter();
		loadMoreContainer.setAutoLoadMore(true);
		loadMoreContainer.setLoadMoreHandler(new WinRecordLoadMoreListener(this));
		refreshLayout.setPtrHandler(new WinRecordRefreshHandler(this));
	}

	@Override
	public void onReload() {
		// Clears the list given to the adapter and restarts at page one before requesting again.
		this.winRecords.clear();
		this.page = 1;
		winRecordRequest.load(uid, page, sessionId, this, this);
	}

	@Override
	public void onSuccess6(BaseListBean response) {
		if (response != null) {
			if (response.getStatus() == 1) {
				// During a refresh the old rows are dropped first, so the new first page replaces
				// them instead of being added after them.
				if(refreshing) {
					winRecordAdapter.clear();
				}
				winRecordAdapter.appendRecords(response.getData());

				// A page with fewer than eight records is treated as the last. For example, 5
				// records on page 2 end loading, while 8 records move page to 3 and keep the
				// footer active.
				if(response.getData().size() < 8) {
					loadMoreContainer.loadMoreFinish(false, false);
				} else {
					page = page + 1;
					loadMoreContainer.loadMoreFinish(false,true);
				}

			}else if(response.getStatus()==8){
				// Status 8 clears all stored preferences and opens the login window sliding up,
				// with a flag asking it to finish this activity.
				PreferenceUtil.clear(this);
				Intent intent = new Intent(this,LoginWindowActivity.class);
				intent.putExtra("isNeedFinishActivity", true);
				this.startActivity(intent);
				this.overridePendingTransition(R.anim.down_up, R.anim.staticanim);
			}else {

				// Any other status shows the no-data state of the error view.
				netErrorView.showNoData();
			}
			// refreshComplete runs only while a refresh is pending.
			if(refreshing) {
				refreshLayout.refreshComplete();
			}
			refreshing = false;
		}
	}

	@Override
	public void onError14(VolleyError error) {
		// A network error always ends the refresh animation, whatever the refreshing flag holds.
		refreshLayout.refreshComplete();
		netErrorView.showError();
	}

	/**
	 * The back image finishes this screen, and the no-record button opens MainActivity with
	 * position 0.
	 */
	public void onClick(View v) {
		if (v != null) {
			switch (v.getId()) {
			case R.id.iv_winrecodes:
				this.finish();
				break;
			case R.id.btn_winrecord_no:
				Intent intent = new Intent(this, MainActivity.class);
				intent.putExtra("position", 0);
				this.startActivity(intent);
				break;
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Both list views share this listener, so the parent's id tells them apart.
		switch (parent.getId()) {
		case R.id.lv_payrecodes:
			WinRecodersBean winRecodersBean = (WinRecodersBean) winRecordAdapter
					.getItem(position);
			if (winRecodersBean != null) {
				
			}
			break;
		case R.id.horizontallistview:

			// Opens the goods detail screen for the clicked recommendation, passing its shop id as
			// the id extra.
			GuessYouLikeBean gItem = (GuessYouLikeBean) horizontalGuessAdapter.getItem(position);
			Intent intent = new Intent(this, GoodsDetailActivity.class);
			intent.putExtra("id", gItem.getShopid());
			this.startActivity(intent);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every returning activity, whatever its request or result code, starts a reload from page
		// one with refreshing set, so the response replaces the list. The status update below
		// changes the rows already shown until that response arrives.
		page  = 1;
		loadMoreContainer.loadMoreFinish(false, true);
		winRecordRequest.load(uid, page, sessionId, this, this);
		refreshing = true;
		switch (requestCode) {
		case REQUEST_EXCHANGE:
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					String id = data.getStringExtra("id");
					String recordStatus = data.getStringExtra("exchange");
					WinRecodersBean bean = winRecordAdapter.getRecordById(id);
					// When the returned id matches no loaded record, the rows stay as they are.
					if (bean != null) {
						bean.setExchange(recordStatus);
						winRecordAdapter.notifyDataSetChanged();
					}
				}
			}
			break;
		case REQUEST_QIANSHOU:
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					String id = data.getStringExtra("id");
					String recordStatus = data.getStringExtra("qianshou");
					WinRecodersBean bean = winRecordAdapter.getRecordById(id);
					if (bean != null) {
						// The qianshou extra sets the same-named field of the matching record.
						bean.setQianshou(recordStatus);
						winRecordAdapter.notifyDataSetChanged();
					}
				}
			}
			break;
		}
	}

	@Override
	public void onSuccess(BaseListBean response) {
		if(response != null) {
			if(response.getStatus() == 1) {
				// The field is replaced by the new data, which is added once: both guess adapters
				// share one list.
				guessYouLikeList = response.getData();
				horizontalGuessAdapter.addItems(guessYouLikeList);
			}
		}
	}

	@Override
	public void onError(VolleyError error) {

	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
