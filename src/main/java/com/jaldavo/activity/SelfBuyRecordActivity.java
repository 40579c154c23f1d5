/*
 * Shows a user's purchase records as three SelfBuyFragment pages in a ViewPager, with a
 * SlidingTabLayout strip over it. The fragments list, currentPosition and userId are shared by the
 * pager callbacks and the result handler. A page loads its data through updateTab, either when it
 * is selected or, for the starting page, on the first window focus. Results from the exchange and
 * receive screens go to the fragment on the current page.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.adapter.PkPagerAdapter;
import com.jaldavo.fragment.SelfBuyFragment;
import com.jaldavo.fragment.UserBaseFragment;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.TabItem;
import com.jaldavo.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 自己夺宝记录
 */
public class SelfBuyRecordActivity extends LoadingActivity   implements ViewPager.OnPageChangeListener, SelfBuyFragment.OnSelfBuyChangeListener{
	
	/**
	 * Request code that onActivityResult routes to handleExchange on the visible fragment.
	 */
	public static final int EXCHANGE_REQUEST_CODE = 1022;//兑换标记
	
	/**
	 * Request code that onActivityResult routes to handleReceive on the visible fragment.
	 */
	public static final int RECEIVE_REQUEST_CODE = 1023;//签收标记
	
	private TextView titleView;

	private List<UserBaseFragment> fragments;

	/**
	 * Index of the shown page. It starts from the "position" extra and is updated in
	 * onPageSelected.
	 */
	private int currentPosition;

	/**
	 * Read once from the "uid" preference and passed unchanged to every updateTab call.
	 */
	private String userId;

	/**
	 * Stays true until the first window focus, so that first load runs only once.
	 */
	private boolean FLAG=true;
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_snatch_log);
		userId=PreferenceUtil.getString(this, "uid");
		// Must run before the adapter is built, because initViews fills the fragments list the
		// adapter receives.
		initViews();
		// A missing extra gives the first tab. The value should be 0 to 2, since
		// fragments.get(currentPosition) later indexes the three-item list.
		currentPosition = getIntent().getIntExtra("position",0);
		ViewPager mPager = (ViewPager) findViewById(R.id.viewpager);
		mPager.setAdapter(new PkPagerAdapter(getSupportFragmentManager(),
				fragments, getTabTitles()));
		mPager.addOnPageChangeListener(this);
		mPager.setCurrentItem(currentPosition);
		// A limit of 5 is above the three pages, so every fragment stays attached once created.
		mPager.setOffscreenPageLimit(5);
		SlidingTabLayout mIndicator = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
		mIndicator.setViewPager(mPager);
		mIndicator.setTabStripWidth(150);
		mIndicator.setDistributeEvenly(true);
		mIndicator.setSelectCurrentTabTilteColor(getResources().getColor(R.color.color_red));
		mIndicator.setUnselectCurrentTabTilteColor(getResources().getColor(R.color.self_buy_win));
		// Returns the same indicator color for every position.
		mIndicator.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
			@Override
			public int getIndicatorColor(int position) {
				return getResources().getColor(R.color.snatch_log_red);
			}
		});
		ActivityUtil.addActivity(this);
	}
	
	private void initViews() {
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(R.string.duobao_log);
		fragments = new ArrayList<UserBaseFragment>();
		SelfBuyFragment everyFragment = new SelfBuyFragment();
		everyFragment.setOnSelfBuyChangeListener(this);
		SelfBuyFragment tobeopenFragment = new SelfBuyFragment();
		tobeopenFragment.setOnSelfBuyChangeListener(this);
		SelfBuyFragment wonFragment = new SelfBuyFragment();
		wonFragment.setOnSelfBuyChangeListener(this);
		fragments.add(everyFragment);
		fragments.add(tobeopenFragment);
		fragments.add(wonFragment);

	}

	@Override
	public boolean isSwipeEnabled() {
		return true;
	}

	/**
	 * Three titles whose order matches the fragments list, so index 0 here labels
	 * fragments.get(0).
	 */
	public TabItem[] getTabTitles() {
		TabItem[] tbis = new TabItem[3];
		tbis[0] = new TabItem(1, "全部");
		tbis[1] = new TabItem(2, "进行中");
		tbis[2] = new TabItem(3, "已揭晓");
		return tbis;
	}

	public void back(View v){
		this.finish();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		Log.d("TAG","onPageScrolled");
	}

	@Override
	public void onPageSelected(int position) {
		// Every selection calls updateTab again, including on pages already visited.
		Log.d("TAG","onPageSelected");
		currentPosition = position;
		UserBaseFragment fragment = fragments.get(position);	
		if (null != fragment) {
			fragment.updateTab(userId,position);
			
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		Log.d("TAG","onPageScrollStateChanged");
	}

	/**
	 * 接收返回数据
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results with non-null data reach a fragment. The cast holds because
		// initViews adds only SelfBuyFragment instances.
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case EXCHANGE_REQUEST_CODE://兑换
			if(resultCode==RESULT_OK){
				SelfBuyFragment fragment = (SelfBuyFragment) fragments.get(currentPosition);
				if (fragment==null||data==null) {
					return;
				}
				// The returned intent carries the record id and the new state for the fragment to
				// apply.
				String id = data.getStringExtra("id");
				String exchange = data.getStringExtra("exchange");
				fragment.handleExchange(id,exchange);
			}
			break;
		case RECEIVE_REQUEST_CODE://签收
			if(resultCode==RESULT_OK){
				SelfBuyFragment fragment = (SelfBuyFragment) fragments.get(currentPosition);
				if (fragment==null||data==null) {
					return;
				}
				String id = data.getStringExtra("id");
				String qianshou = data.getStringExtra("qianshou");
				fragment.handleReceive(id,qianshou);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 首次获得焦点时加载当前页数据
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus changes many times, for example after dialogs or on returning from another screen,
		// so the flag stops repeated loads.
		if(FLAG){
			fragments.get(currentPosition).updateTab(userId,currentPosition);
			FLAG=false;
		}
		
	}
	



}
