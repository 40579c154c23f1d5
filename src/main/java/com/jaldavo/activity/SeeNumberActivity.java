/*
 * Lists the user's buy records for one goods id, requested once at creation through NumberApi with
 * the "uid" and "id" extras. LotteryNumberAdapter is given the uid and fills the list. In
 * onSuccess, status 1 adds the returned records, status 8 clears the stored user and opens the
 * login window, and any other status shows the server's message.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.adapter.LotteryNumberAdapter;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanNumber;
import com.jaldavo.callback.BuyNumberCallback;
import com.jaldavo.request.NumberApi;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;

/**
 * 参与记录: the user's buys in one issue (extras "uid", "id", "qishu"); each row opens its codes.
 */
public class SeeNumberActivity extends LoadingActivity implements BuyNumberCallback {

	private LotteryNumberAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_see_number);
		Intent intent = getIntent();
		String uid = intent.getStringExtra("uid");
		ListView listView = (ListView) findViewById(R.id.see_number_list);
		// The empty view shows whenever the adapter has no rows, including before the reply
		// arrives.
		listView.setEmptyView(findViewById(R.id.see_number_empty));
		adapter = new LotteryNumberAdapter(this, uid);
		listView.setAdapter(adapter);
		ActivityUtil.addActivity(this);
		// There is no refresh; this is the only request the screen makes.
		new NumberApi().requestNumber(uid, intent.getStringExtra("id"), this, this);
	}

	public void back(View view) {
		finish();
	}

	@Override
	public void onSuccess(BaseObjectBean result) {
		if (result == null) {
			return;
		}
		if (result.getStatus() == 1) {
			BeanNumber number = (BeanNumber) result.getData();
			// Null data or a null list leaves the list empty with no message.
			if (number != null && number.getList() != null) {
				adapter.addNumbers(number.getList());
			}
		} else if (result.getStatus() == 8) {
			// 清除用户信息并跳转登录
			PreferenceUtil.clearUser(this);
			Intent intent = new Intent(this, LoginWindowActivity.class);
			intent.putExtra("isNeedFinishActivity", true);
			startActivity(intent);
		} else {
			ToastUtil.show(this, result.getMessage());
		}
	}

	@Override
	public void onError(VolleyError error) {
		ToastUtil.show(this, "请求失败");
	}
}
