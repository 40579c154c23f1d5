/*
 * Backs a view pager with a list of fragments and a parallel array of tab items that supply the
 * page titles, and the page count comes from the fragment list.
 */
package com.jaldavo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jaldavo.fragment.UserBaseFragment;
import com.jaldavo.util.TabItem;

import java.util.List;

/**
 * Pages of a tab strip: one fragment per tab, titled by its TabItem.
 */
public class PkPagerAdapter extends FragmentPagerAdapter {

	private List<UserBaseFragment> fragments;

	private TabItem[] tabs;

	public PkPagerAdapter(FragmentManager fm, List<UserBaseFragment> fragments, TabItem[] tabs) {
		super(fm);
		this.fragments = fragments;
		this.tabs = tabs;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// tabs needs at least as many entries as fragments, or this lookup throws
		// ArrayIndexOutOfBoundsException.
		return tabs[position].getTitle();
	}
}
