/*
 * Hosts one category's goods list. The title comes from the "title" extra, and the list itself is
 * a ClassfyFragment given the "cateid" extra. As the IndexViewCallback, the activity offers its
 * title view as the add-to-list animation target and ignores index changes.
 */
package com.jaldavo.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.callback.IndexViewCallback;
import com.jaldavo.fragment.ClassfyFragment;
import com.jaldavo.util.ActivityUtil;

/**
 * 商品列表: the goods of one category (extras "title", "cateid"), by popularity, in the
 * category page's ClassfyFragment.
 */
public class GoodsListActivity extends LoadingActivity implements IndexViewCallback {

	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_list);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(getIntent().getStringExtra("title"));
		String categoryId = getIntent().getStringExtra("cateid");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// "renqi" and the category id go to the fragment as they stand; replace puts the fragment
		// into the goods_list_content container.
		transaction.replace(R.id.goods_list_content, new ClassfyFragment("renqi", categoryId, false));
		transaction.commit();
		ActivityUtil.addActivity(this);
	}

	public void back(View view) {
		finish();
	}

	// The add-to-list animation flies to the title.
	@Override
	public View getView() {
		// The list fragment gets this view through the callback; the title view must be set before
		// any add-to-list action.
		return titleView;
	}

	/**
	 * Only one list is shown here, so there is no index to follow.
	 */
	@Override
	public void onIndexChanged(int index) {
	}
}
