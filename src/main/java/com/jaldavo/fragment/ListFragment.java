/*
 * Loads the shopping list each time its tab is shown and fills a SimpleAdapter from the reply's
 * maps. It also works out the total cost and tells the host activity how many rows there are.
 * ListRowClickListener stores the tapped row in editRow and opens a count or delete dialog. The
 * dialog's callback sends the change for editRow, and a reply with status 1 reloads the list. The
 * guess list below offers goods that go straight into the list through AddListRequest, and a
 * successful add also triggers a reload.
 */
package com.jaldavo.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.activity.LoginWindowActivity;
import com.jaldavo.adapter.GoodsListAdapter;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.GoodsObjectBean;
import com.jaldavo.bean.GoodsObjectBean.DataBean.ListBean;
import com.jaldavo.bean.MessageCountBean;
import com.jaldavo.callback.CartListCallback;
import com.jaldavo.callback.EmptyResultCallback;
import com.jaldavo.callback.GoodsObjectCallback;
import com.jaldavo.callback.IndexViewCallback;
import com.jaldavo.callback.MessageCountCallback;
import com.jaldavo.dialog.DeleteGoodsDialog;
import com.jaldavo.dialog.UpdateBuyCountDiolag;
import com.jaldavo.request.AddListRequest;
import com.jaldavo.request.EmptyRequest;
import com.jaldavo.request.EmptyResultRequest;
import com.jaldavo.request.MessageCountLoader;
import com.jaldavo.request.TypeGoodsListRequester;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 清单: the goods in the shopping list, whose counts can be changed or goods deleted, the checkout,
 * and goods nearly sold out ("jindu") to add to it.
 */
public class ListFragment extends BaseFragment implements CartListCallback, GoodsObjectCallback,
		GoodsListAdapter.CartListener, MessageCountCallback, UpdateBuyCountDiolag.BuyCountCallback,
		DeleteGoodsDialog.DeleteConfirmCallback, EmptyResultCallback {
	/**
	 * Stays null until onCreateView runs; refreshData does nothing while it is null.
	 */
	View contentView;
	ListView listView;
	Context context;
	boolean loading = false;
	/** The shopping list. */
	MessageCountLoader requestHelper;
	/** The goods offered below the list. */
	TypeGoodsListRequester dataLoader;
	/** The rows of the shopping list, and the one a dialog changes. */
	List<Map<String, ?>> rows = new ArrayList<Map<String, ?>>();
	/**
	 * Set by ListRowClickListener before it shows a dialog; onCountSelected and onConfirm read its
	 * "id".
	 */
	Map<String, ?> editRow;
	private View checkoutLayout;
	private TextView totalText;
	private PtrClassicFrameLayout refreshLayout;
	private ListPullRefreshListener refresher;
	private GoodsListAdapter guessAdapter;
	private AddListRequest addListRequest;
	private IndexViewCallback listener;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		// Only a host that implements IndexViewCallback is told the row count; any other host
		// leaves listener null.
		if (context instanceof IndexViewCallback) {
			listener = (IndexViewCallback) context;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.fragment_list, container, false);
		listView = (ListView) contentView.findViewById(R.id.listView);
		listView.setEmptyView(contentView.findViewById(R.id.list_empty));
		refresher = new ListPullRefreshListener(this);
		refreshLayout = (PtrClassicFrameLayout) contentView.findViewById(R.id.refreshView);
		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshLayout.setPtrHandler(refresher);
		checkoutLayout = contentView.findViewById(R.id.ln_checkout);
		totalText = (TextView) contentView.findViewById(R.id.tv_total);
		contentView.findViewById(R.id.btn_checkout).setOnClickListener(new ListCheckoutClickListener(this));
		// This fragment is the adapter's CartListener, so tapping add on an offered item calls
		// onItemAdd.
		guessAdapter = new GoodsListAdapter(context, this);
		((ListView) contentView.findViewById(R.id.list_guess)).setAdapter(guessAdapter);
		requestHelper = new MessageCountLoader();
		dataLoader = new TypeGoodsListRequester();
		addListRequest = new AddListRequest();
		return contentView;
	}

	/**
	 * The list changes on other screens, so it is loaded each time its tab is shown: false keeps
	 * MainActivity asking.
	 */
	@Override
	public boolean loadData() {
		refreshData();
		return false;
	}

	@Override
	public void refreshData() {
		// Skipped before the view exists and while loading is set, which prevents a second refresh
		// from starting during a load.
		if (contentView != null && !loading) {
			new ListRefreshTask(refresher).run();
		}
	}

	@Override
	public void onSuccess(BaseListBean result) {
		loading = false;
		refreshLayout.refreshComplete();
		// Rows are read by key (title, canyurenshu, zongrenshu, gonumber).
		rows = new ArrayList<Map<String, ?>>();
		if (result != null && result.getStatus() == 1 && result.getData() != null) {
			// Any reply other than status 1 with data leaves the list empty, and the checkout bar
			// is hidden.
			rows = result.getData();
		}
		SimpleAdapter adapter = new SimpleAdapter(context, rows, R.layout.list_cart_item,
				new String[]{"title", "canyurenshu", "zongrenshu", "gonumber", "id"},
				new int[]{R.id.title, R.id.tv_canrurenci, R.id.tv_zongxurenci, R.id.tv_count, R.id.delete});
		// Attaches the click handling for the count and delete views of each row.
		adapter.setViewBinder(new ListRowClickListener(this));
		listView.setAdapter(adapter);
		// One person-time costs one yuan.
		int total = 0;
		for (Map<String, ?> row : rows) {
			// Each person-time costs one yuan, so rows with gonumber 10 and 5 show "共2件商品，合计：15元".
			total += count(row, "gonumber");
		}
		totalText.setText("共" + rows.size() + "件商品，合计：" + total + "元");
		checkoutLayout.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
		if (listener != null) {
			// Receives the row count on every load, including 0 for an empty or failed reply.
			listener.onIndexChanged(rows.size());
		}
	}

	/**
	 * Ends the pull-to-refresh and clears loading, so later refreshData calls can run again.
	 */
	@Override
	public void onError20(VolleyError error) {
		loading = false;
		refreshLayout.refreshComplete();
	}

	@Override
	public void onSuccess(GoodsObjectBean result) {
		if (result != null && result.getStatus() == 1) {
			guessAdapter.replaceItems(result.getData().getList());
		}
	}

	// The offered goods, a count change or a delete: on a network error the list stays as it is.
	@Override
	public void onError(VolleyError error) {
	}

	@Override
	public void onItemAdd(ListBean item, Drawable image, int[] location) {
		String uid = PreferenceUtil.getString(context, "uid");
		// Adds the item with its default number of person-times; the reply arrives in
		// onSuccess(MessageCountBean).
		addListRequest.addToList(uid, item.getDefault_renci(), item.getId(), this, getActivity());
	}

	@Override
	public void onSuccess(MessageCountBean result) {
		if (result != null && result.getStatus() == 1) {
			ToastUtil.show(context, R.string.addlistsuccess);
			// Reloads the list so the newly added goods appear.
			refreshData();
		} else {
			ToastUtil.show(context, R.string.addlistfail);
		}
	}

	@Override
	public void onError3(VolleyError error) {
		ToastUtil.show(context, R.string.addlistfail);
	}

	static int count(Map<String, ?> row, String key) {
		// Every row must hold an integer under key; the value is converted to text and then
		// parsed, so a number or a numeric string both work.
		return Integer.parseInt(String.valueOf(row.get(key)));
	}

	// 修改人次
	@Override
	public void onCountSelected(int count) {
		// Sends the new count for editRow; the reply arrives in onSuccess(BaseObjectBean).
		new EmptyRequest().request(PreferenceUtil.getString(context, "uid"), String.valueOf(editRow.get("id")),
				String.valueOf(count), this, getActivity());
	}

	// 删除商品
	@Override
	public void onConfirm() {
		new EmptyResultRequest().request(PreferenceUtil.getString(context, "uid"), String.valueOf(editRow.get("id")),
				this, getActivity());
	}

	// 修改、删除的返回
	@Override
	public void onSuccess(BaseObjectBean result) {
		// Status 1 reloads the list to show the change; status 8 means the login has lapsed, so
		// the saved preferences are cleared before the login screen opens.
		if (result.getStatus() == 1) {
			refreshData();
		} else if (result.getStatus() == 8) {
			// 进入登录窗口
			PreferenceUtil.clear(context);
			Intent intent = new Intent(context, LoginWindowActivity.class);
			intent.putExtra("isNeedFinishActivity", true);
			startActivity(intent);
		} else {
			ToastUtil.show(context, result.getMessage());
		}
	}
}
