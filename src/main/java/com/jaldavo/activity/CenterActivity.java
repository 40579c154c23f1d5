/*
 * Shows another member's center. The header is filled first from the launching extras and then
 * refreshed by a member-center request. Three record tabs sit in a pager. The fragment list, the
 * pager and the tab titles share one order, so a pager position indexes both a fragment and its
 * title. Each fragment loads only when told through updateTab with the member id and its position:
 * the first tab on the first window focus, and any tab when it is selected.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.R;
import com.jaldavo.adapter.PkPagerAdapter;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.PersonDataBean;
import com.jaldavo.callback.MemberCenterCallback;
import com.jaldavo.fragment.SelfBuyFragment;
import com.jaldavo.fragment.ShareRecordFragment;
import com.jaldavo.fragment.UserBaseFragment;
import com.jaldavo.fragment.WinRecordFragment;
import com.jaldavo.request.MemberCenterRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.ImageLoaderUtil;
import com.jaldavo.util.TabItem;
import com.jaldavo.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心 of another user (extras "username", "headImg", "id"): the header, and his buy
 * records, win records and share orders in three tabs.
 */
public class CenterActivity extends LoadingActivity implements ViewPager.OnPageChangeListener,
		SelfBuyFragment.OnSelfBuyChangeListener, MemberCenterCallback {

	/**
	 * Buy, win and share fragments in pager order; pager positions index this list directly.
	 */
	private List<UserBaseFragment> fragments;
	private String uid;
	private TextView nameText;
	private NetworkImageView headImage;
	/**
	 * Stays true until the first window focus has loaded the first tab.
	 */
	private boolean firstFocus = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_center);
		Intent intent = getIntent();
		// The member whose records are shown; it is passed to every tab load and to the
		// member-center request.
		uid = intent.getStringExtra("id");
		nameText = (TextView) findViewById(R.id.center_name);
		headImage = (NetworkImageView) findViewById(R.id.center_head);
		nameText.setText(intent.getStringExtra("username"));
		headImage.setDefaultImageResId(R.mipmap.img_blank);
		// Shows the picture from the extras at once, with the blank image until it arrives; the
		// member-center reply may replace it.
		headImage.setImageUrl(intent.getStringExtra("headImg"), ImageLoaderUtil.getImageLoader());
		((TextView) findViewById(R.id.center_id)).setText("ID:" + uid);

		fragments = new ArrayList<UserBaseFragment>();
		SelfBuyFragment buyFragment = new SelfBuyFragment();
		buyFragment.setOnSelfBuyChangeListener(this);
		fragments.add(buyFragment);
		fragments.add(new WinRecordFragment());
		fragments.add(new ShareRecordFragment());
		ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
		pager.setAdapter(new PkPagerAdapter(getSupportFragmentManager(), fragments, getTabTitles()));
		pager.addOnPageChangeListener(this);
		// A limit of 3 covers both other pages from any position, so all three fragments stay
		// alive and are not rebuilt when swiping.
		pager.setOffscreenPageLimit(3);
		SlidingTabLayout indicator = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
		indicator.setViewPager(pager);
		indicator.setDistributeEvenly(true);
		indicator.setSelectCurrentTabTilteColor(getResources().getColor(R.color.color_red));
		indicator.setUnselectCurrentTabTilteColor(getResources().getColor(R.color.self_buy_win));
		indicator.setCustomTabColorizer(new CenterTabColorProvider(this));
		ActivityUtil.addActivity(this);

		// Started last, after nameText and headImage are set, because the reply writes into them.
		new MemberCenterRequest().requestMemberCenter(uid, this, this);
	}

	private TabItem[] getTabTitles() {
		// Same order as the fragments.
		TabItem[] tabs = new TabItem[3];
		tabs[0] = new TabItem(1, "夺宝记录");
		tabs[1] = new TabItem(2, "中奖记录");
		tabs[2] = new TabItem(3, "晒单");
		return tabs;
	}

	public void back(View view) {
		finish();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The first tab loads when the screen first shows; the others when they are selected.
		if (firstFocus) {
			// The flag keeps later focus gains, such as after a dialog closes, from loading the
			// first tab again.
			fragments.get(0).updateTab(uid, 0);
			firstFocus = false;
		}
	}

	@Override
	public void onPageSelected(int position) {
		// Loads on every selection, including a return to a tab that was already loaded. Swiping
		// back to position 0 also loads it here.
		fragments.get(position).updateTab(uid, position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public boolean isSwipeEnabled() {
		return true;
	}

	// 会员中心: refreshes the header
	@Override
	public void onSuccess(BaseObjectBean result) {
		// Only a status of 1 with data counts. Any other reply leaves the header as the extras set
		// it, and each field is replaced only when the reply has it.
		if (result != null && result.getStatus() == 1 && result.getData() != null) {
			PersonDataBean data = (PersonDataBean) result.getData();
			if (data.getUsername() != null) {
				nameText.setText(data.getUsername());
			}
			if (data.getImg() != null) {
				headImage.setImageUrl(data.getImg(), ImageLoaderUtil.getImageLoader());
			}
		}
	}

	/**
	 * A failed request keeps the header from the extras.
	 */
	@Override
	public void onError(VolleyError error) {
	}
}
