package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support FragmentPagerAdapter: each page is a fragment added to the pager
 * through the framework FragmentManager, detached when it leaves and attached again when it comes
 * back.
 */
public abstract class FragmentPagerAdapter extends PagerAdapter {
	/**
	 * Pages here are framework fragments kept by the framework FragmentManager, unlike the support
	 * library, whose adapter adds support fragments through a support FragmentManager.
	 */
	private final android.app.FragmentManager manager;
	private android.app.FragmentTransaction current;
	private android.app.Fragment primary;

	public FragmentPagerAdapter(FragmentManager fm) {
		manager = fm.manager;
	}

	/** The fragment for a page. */
	public abstract Fragment getItem(int position);

	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (current == null) {
			current = manager.beginTransaction();
		}
		String tag = "android:switcher:" + container.getId() + ":" + getItemId(position);
		android.app.Fragment fragment = manager.findFragmentByTag(tag);
		if (fragment != null) {
			current.attach(fragment);
		} else {
			fragment = getItem(position);
			current.add(container.getId(), fragment, tag);
		}
		if (fragment != primary) {
			fragment.setMenuVisibility(false);
			fragment.setUserVisibleHint(false);
		}
		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (current == null) {
			current = manager.beginTransaction();
		}
		current.detach((android.app.Fragment) object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		android.app.Fragment fragment = (android.app.Fragment) object;
		if (fragment != primary) {
			if (primary != null) {
				primary.setMenuVisibility(false);
				primary.setUserVisibleHint(false);
			}
			fragment.setMenuVisibility(true);
			fragment.setUserVisibleHint(true);
			primary = fragment;
		}
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		if (current != null) {
			current.commitNowAllowingStateLoss();
			current = null;
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return ((android.app.Fragment) object).getView() == view;
	}
}
