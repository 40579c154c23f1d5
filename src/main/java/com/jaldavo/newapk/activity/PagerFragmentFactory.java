package com.jaldavo.newapk.activity;

import android.support.v4.app.Fragment;

import com.jaldavo.newapk.activity.fragment.OneFragment;
import com.jaldavo.newapk.activity.fragment.ThreeFragment;
import com.jaldavo.newapk.activity.fragment.TwoFragment;

/**
 * The guide's pages, in order; the last one leads to the main screen.
 */
public class PagerFragmentFactory {

	public static Fragment getFragment(int position) {
		switch (position) {
		case 0:
			return new OneFragment();
		case 1:
			return new TwoFragment();
		default:
			return new ThreeFragment();
		}
	}

	public static int getFragmentCount() {
		return 3;
	}
}
