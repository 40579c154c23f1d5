/*
 * Searches goods by keyword through GoodsSearchRequest and shows the results through
 * GoodsCategoryAdapter. The activity answers three paths: search replies in
 * onSuccess(BaseObjectBean) or onError, the adapter's add button in
 * onItemClick(GoodsCategoryBean), and the add-to-list reply in onSuccess(MessageCountBean) or
 * onError3. Tapping a row opens the detail page. Adding needs a stored "uid"; without one the
 * login window opens instead. A successful add broadcasts the new list count.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.adapter.GoodsCategoryAdapter;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.GoodsCategoryBean;
import com.jaldavo.bean.GoodsObjectCategoryBean;
import com.jaldavo.bean.MessageCountBean;
import com.jaldavo.callback.GoodsSearchCallback;
import com.jaldavo.callback.MessageCountCallback;
import com.jaldavo.request.AddListRequest;
import com.jaldavo.request.GoodsSearchRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;

import java.util.List;

/**
 * 搜索商品: searches the goods by keyword; a row opens the detail page, its add button puts the
 * default count on the shopping list. Extras: "key" (a banner's keyword, searched at once),
 * "keyIsShow" (open with the keyboard shown).
 */
public class SearchActivity extends LoadingActivity implements GoodsSearchCallback,
		MessageCountCallback, GoodsCategoryAdapter.OnItemClickListener,
		AdapterView.OnItemClickListener {

	private EditText keywordEdit;
	private TextView emptyText;
	private GoodsCategoryAdapter adapter;
	private GoodsSearchRequest searchRequest;
	private AddListRequest addListRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		keywordEdit = (EditText) findViewById(R.id.search_edit);
		emptyText = (TextView) findViewById(R.id.search_empty);
		ListView listView = (ListView) findViewById(R.id.search_list);
		adapter = new GoodsCategoryAdapter(this, false);
		adapter.setItemClickListener(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		searchRequest = new GoodsSearchRequest();
		addListRequest = new AddListRequest();
		ActivityUtil.addActivity(this);

		String key = getIntent().getStringExtra("key");
		// A non-empty "key" wins over "keyIsShow" and is searched at once; search ignores its View
		// argument, so null is fine here.
		if (key != null && !key.isEmpty()) {
			keywordEdit.setText(key);
			search(null);
		} else if (getIntent().getBooleanExtra("keyIsShow", false)) {
			keywordEdit.requestFocus();
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		}
	}

	public void back(View view) {
		finish();
	}

	// 搜索; an empty keyword is refused
	public void search(View view) {
		// Trimming makes a keyword of only spaces count as empty.
		String keyword = keywordEdit.getText().toString().trim();
		if (keyword.isEmpty()) {
			ToastUtil.show(this, "请输入搜索关键字");
			return;
		}
		searchRequest.searchGoods(this, keyword, this);
	}

	@Override
	public void onSuccess(BaseObjectBean result) {
		// A null reply is dropped without any message.
		if (result == null) {
			return;
		}
		if (result.getStatus() == 1) {
			// With status 1 the data must be a GoodsObjectCategoryBean, or this cast throws.
			List<GoodsCategoryBean> list = ((GoodsObjectCategoryBean) result.getData()).getList();
			if (list == null || list.isEmpty()) {
				// Old results are cleared so they do not stay under the empty-result text.
				adapter.clearGoods();
				emptyText.setVisibility(View.VISIBLE);
			} else {
				emptyText.setVisibility(View.GONE);
				adapter.replaceGoods(list);
			}
		} else {
			// A status other than 1 shows the server's message and keeps the previous results.
			ToastUtil.show(this, result.getMessage());
		}
	}

	@Override
	public void onError(VolleyError error) {
		ToastUtil.show(this, "请求失败");
	}

	// 条目点击进入详情界面
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GoodsCategoryBean goods = adapter.getGoods(position);
		Intent intent = new Intent(this, GoodsDetailActivity.class);
		// The detail page gets the id, issue number and default count under these keys.
		intent.putExtra("id", goods.getId());
		intent.putExtra("issue", goods.getQishu());
		intent.putExtra("default", goods.getDefault_renci());
		startActivity(intent);
	}

	// 加入清单
	@Override
	public void onItemClick(GoodsCategoryBean goods) {
		String uid = PreferenceUtil.getString(this, "uid");
		if (uid == null) {
			Intent intent = new Intent(this, LoginWindowActivity.class);
			intent.putExtra("isNeedFinishActivity", true);
			startActivity(intent);
			return;
		}
		// The add button always adds the goods' default count, not a count typed by the user.
		addListRequest.addToList(uid, goods.getDefault_renci(), goods.getId(), this, this);
	}

	// 加入清单返回
	@Override
	public void onSuccess(MessageCountBean result) {
		if (result == null) {
			return;
		}
		if (result.getStatus() == 1) {
			Intent intent = new Intent();
			// A system-wide broadcast with action "messageStateChange" carries the count the
			// server returned.
			intent.setAction("messageStateChange");
			intent.putExtra("count", result.getData());
			sendBroadcast(intent);
			ToastUtil.show(this, R.string.addlistsuccess);
		} else if (result.getStatus() == 8) {
			// 进入登录窗口
			PreferenceUtil.clear(this);
			// Status 8 clears the stored preferences before opening the login window.
			Intent intent = new Intent(this, LoginWindowActivity.class);
			intent.putExtra("isNeedFinishActivity", true);
			startActivity(intent);
			// Called right after startActivity so the slide-up animation applies to this
			// transition.
			overridePendingTransition(R.anim.down_up, R.anim.staticanim);
		} else {
			ToastUtil.show(this, R.string.addlistfail);
		}
	}

	@Override
	public void onError3(VolleyError error) {
		// A network failure of the add request shows the same message as a rejected add.
		ToastUtil.show(this, R.string.addlistfail);
	}
}
