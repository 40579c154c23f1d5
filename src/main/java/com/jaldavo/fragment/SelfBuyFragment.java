package com.jaldavo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.jaldavo.activity.CenterActivity;
import com.jaldavo.activity.GoodsDetailActivity;
import com.jaldavo.activity.LoginWindowActivity;
import com.jaldavo.activity.PkGoodsDetailActivity;
import com.jaldavo.adapter.WinLogAdapter;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanAllLog;
import com.jaldavo.bean.BeanAllLogList;
import com.jaldavo.callback.CartCallback;
import com.jaldavo.request.CartRequest;
import com.jaldavo.util.PreferenceUtil;

/**
 * 夺宝记录 tab: the buy records of user uid; the tab position is the type (0 all, 1 in progress,
 * 2 revealed).
 */
public class SelfBuyFragment extends RecordTabFragment implements CartCallback, WinLogAdapter.OnItemActionListener {

	/**
	 * Lets the host tell whether the list may be pulled to refresh.
	 */
	public interface OnSelfBuyChangeListener {
		boolean isSwipeEnabled();
	}

	static String LIST_TYPE = "buy";

	CartRequest selfBuyLoader = new CartRequest();
	String type = "0";
	private OnSelfBuyChangeListener changeListener;
	private WinLogAdapter adapter;

	public void setOnSelfBuyChangeListener(OnSelfBuyChangeListener listener) {
		changeListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		adapter = new WinLogAdapter(getActivity(), true);
		adapter.setOnItemActionListener(this);
		View view = createTab(inflater, container, adapter, new SelfBuyLoadMoreListener(this),
				new SelfBuyRefreshListener(this));
		refreshLayout.setPullEnabled(changeListener == null || changeListener.isSwipeEnabled());
		return view;
	}

	@Override
	public void updateTab(String uid, int index) {
		type = String.valueOf(index);
		super.updateTab(uid, index);
	}

	@Override
	public void onReload() {
		refreshing = true;
		loadData();
	}

	/**
	 * Requests the first page; the reply replaces the rows when refreshing is set.
	 */
	void loadData() {
		page = 1;
		selfBuyLoader.load(this, LIST_TYPE, page, type, uid, getActivity());
	}

	/** 兑换结果: shows the new exchange state of the record with this rid. */
	public void handleExchange(String id, String exchange) {
		BeanAllLogList log = adapter.getLogByRid(id);
		if (log != null) {
			log.setExchange(exchange);
			adapter.notifyDataSetChanged();
		}
	}

	/** 签收结果: shows the new receipt state of the record with this rid. */
	public void handleReceive(String id, String qianshou) {
		BeanAllLogList log = adapter.getLogByRid(id);
		if (log != null) {
			log.setQianshou(qianshou);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onSuccess(BaseObjectBean result) {
		refreshLayout.refreshComplete();
		if (result != null && result.getStatus() == 8) {
			// 登录失效: sign in again
			refreshing = false;
			PreferenceUtil.clearUserInfo(getActivity());
			Intent intent = new Intent(getActivity(), LoginWindowActivity.class);
			intent.putExtra("isNeedFinishActivity", true);
			startActivity(intent);
			return;
		}
		if (result == null || result.getStatus() != 1 || result.getData() == null) {
			loadFailed();
			return;
		}
		BeanAllLog logs = (BeanAllLog) result.getData();
		if (refreshing) {
			adapter.clear();
			refreshing = false;
		}
		adapter.addLogs(logs.getList());
		pageShown(page >= logs.getMax_page());
	}

	@Override
	public void onSuccess5(BaseObjectBean result) {
		onSuccess(result);
	}

	@Override
	public void onError4(VolleyError error) {
		refreshLayout.refreshComplete();
		loadFailed();
	}

	/** Opens the goods of a row: the PK page for PK goods, else the goods detail. */
	private void openGoods(int position) {
		BeanAllLogList log = adapter.getLog(position);
		Intent intent = new Intent(getActivity(), log.getIs_pk() > 1 ? PkGoodsDetailActivity.class : GoodsDetailActivity.class);
		intent.putExtra("id", log.getShopid());
		intent.putExtra("issue", log.getShopqishu());
		startActivity(intent);
	}

	@Override
	public void onItemClick(int position) {
		openGoods(position);
	}

	@Override
	public void onDetailClick(int position) {
		openGoods(position);
	}

	@Override
	public void onLogoClick(int position) {
		openGoods(position);
	}

	@Override
	public void onBuyAgainClick(int position) {
		openGoods(position);
	}

	@Override
	public void onBuyNextClick(int position) {
		openGoods(position);
	}

	/** Opens the winner's member centre. */
	@Override
	public void onWinnerClick(int position) {
		BeanAllLogList log = adapter.getLog(position);
		if (log.getQ_user() != null) {
			Intent intent = new Intent(getActivity(), CenterActivity.class);
			intent.putExtra("username", log.getQ_user().getUsername());
			intent.putExtra("id", log.getQ_user().getUid());
			startActivity(intent);
		}
	}
}
