package com.jaldavo.newapk.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.at;

/**
 * ViewPager的Fragment适配器
 *
 */
public class EnvelopePagerAdapter extends at{

	public EnvelopePagerAdapter( FragmentManager fm) {
		super(fm);
	}
	
	@Override
	public Fragment a(int position) {
		return PagerFragmentFactory.getFragment(position);
	}

	@Override
	public int b() {
		return PagerFragmentFactory.getFragmentCount();
	}

	
}
