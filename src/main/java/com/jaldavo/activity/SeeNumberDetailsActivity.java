/*
 * Shows a grid of the user's codes, choosing the request by the "rid" extra. With rid, the stored
 * "uid" and rid go to requestSeeNumberFallback, and the title and total are left unset. Without
 * it, the title and total are filled from the extras and requestSeeNumber uses the "uid", "id" and
 * "qishu" extras. Both replies land in onSuccess, which passes status-1 data to SeeNumberAdapter
 * or otherwise shows the server's message.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.adapter.SeeNumberAdapter;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanSeeNumber;
import com.jaldavo.callback.SeeNumberCallback;
import com.jaldavo.request.SeeNumberRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;

/**
 * 我的夺宝号码: all codes of the user in one issue (extras "titles", "total", "id", "uid",
 * "qishu" from the goods page), or of one buy record (extra "rid").
 */
public class SeeNumberDetailsActivity extends LoadingActivity implements SeeNumberCallback {

	private SeeNumberAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_see_number_details);
		Intent intent = getIntent();
		GridView gridView = (GridView) findViewById(R.id.see_number_grid);
		adapter = new SeeNumberAdapter(this);
		gridView.setAdapter(adapter);
		ActivityUtil.addActivity(this);

		SeeNumberRequest request = new SeeNumberRequest();
		String rid = intent.getStringExtra("rid");
		// The rid path takes the uid from stored preferences, while the other path takes it from
		// the intent.
		if (rid != null) {
			request.requestSeeNumberFallback(PreferenceUtil.getString(this, "uid"), rid, this, this);
		} else {
			((TextView) findViewById(R.id.see_number_title)).setText(intent.getStringExtra("titles"));
			((TextView) findViewById(R.id.see_number_total)).setText(
					getString(R.string.join_self, String.valueOf(intent.getIntExtra("total", 0))));
			request.requestSeeNumber(intent.getStringExtra("uid"), intent.getStringExtra("id"),
					intent.getStringExtra("qishu"), this, this);
		}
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
			// With status 1 the data must be a BeanSeeNumber, or this cast throws.
			adapter.addNumbers((BeanSeeNumber) result.getData());
		} else {
			ToastUtil.show(this, result.getMessage());
		}
	}

	@Override
	public void onError(VolleyError error) {
		ToastUtil.show(this, "请求失败");
	}
}
