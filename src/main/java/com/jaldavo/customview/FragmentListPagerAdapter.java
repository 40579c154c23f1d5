package com.jaldavo.customview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages come only from the list given to the two-argument constructor; after the one-argument
 * constructor the list is null, so getItem and b need it set.
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments;

	public FragmentListPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> list) {
		super(fm);
		fragments = list;
	}

	@Override
	public Fragment getItem(int position) {
		// position must lie between 0 and the list size minus one.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}
}
