/*
 * Feeds a ViewPager by passing both the page count and each page's fragment to
 * PagerFragmentFactory.
 */
package com.jaldavo.newapk.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * ViewPager的Fragment适配器
 *
 */
public class EnvelopePagerAdapter extends FragmentPagerAdapter{

	public EnvelopePagerAdapter( FragmentManager fm) {
		super(fm);
	}
	
	@Override
	public Fragment getItem(int position) {
		return PagerFragmentFactory.getFragment(position);
	}

	@Override
	public int getCount() {
		return PagerFragmentFactory.getFragmentCount();
	}

	
}
