package android.support.v4.view;

import android.view.ViewGroup;

/**
 * Stand-in for the support PagerAdapter under the names the app calls: the framework-internal
 * PagerAdapter's callbacks call the obfuscated hooks.
 */
public abstract class PagerAdapter extends com.android.internal.widget.PagerAdapter {

	@Override
	public int getCount() {
		return b();
	}

	/** Page count. */
	public int b() {
		return 0;
	}

	@Override
	public void startUpdate(ViewGroup container) {
		a(container);
	}

	public void a(ViewGroup container) {
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		b(container);
	}

	public void b(ViewGroup container) {
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		a(container, position, object);
	}

	public void a(ViewGroup container, int position, Object object) {
		throw new UnsupportedOperationException("destroyItem was not overridden");
	}

	@Override
	public int getItemPosition(Object object) {
		return a(object);
	}

	public int a(Object object) {
		return POSITION_UNCHANGED;
	}
}
