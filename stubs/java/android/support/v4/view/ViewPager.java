package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support ViewPager under the names the app calls. The framework-internal
 * ViewPager pages; its single page listener hands each event on to the listeners set here.
 */
public class ViewPager extends com.android.internal.widget.ViewPager {

	/** Page listener under its obfuscated name. */
	public interface e {
		void a(int position, float positionOffset, int positionOffsetPixels);

		void b(int position);

		void a(int state);
	}

	/** Page listener under its real name; either set of names may be implemented. */
	public interface OnPageChangeListener extends e {
		default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		default void onPageSelected(int position) {
		}

		default void onPageScrollStateChanged(int state) {
		}

		@Override
		default void a(int position, float positionOffset, int positionOffsetPixels) {
			onPageScrolled(position, positionOffset, positionOffsetPixels);
		}

		@Override
		default void b(int position) {
			onPageSelected(position);
		}

		@Override
		default void a(int state) {
			onPageScrollStateChanged(state);
		}
	}

	private e listener;
	private final List<e> listeners = new ArrayList<e>();

	public ViewPager(Context context) {
		super(context);
		super.setOnPageChangeListener(new PageEvents(this));
	}

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnPageChangeListener(new PageEvents(this));
	}

	public void a(int item, boolean smoothScroll) {
		setCurrentItem(item, smoothScroll);
	}

	/** Adds a page listener. */
	public void a(e l) {
		addOnPageChangeListener(l);
	}

	public void setOnPageChangeListener(e l) {
		listener = l;
	}

	public void addOnPageChangeListener(e l) {
		listeners.add(l);
	}

	List<e> pageListeners() {
		List<e> all = new ArrayList<e>(listeners);
		if (listener != null) {
			all.add(0, listener);
		}
		return all;
	}

	static class PageEvents implements com.android.internal.widget.ViewPager.OnPageChangeListener {
		final ViewPager pager;

		PageEvents(ViewPager pager) {
			this.pager = pager;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			for (e l : pager.pageListeners()) {
				l.a(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageSelected(int position) {
			for (e l : pager.pageListeners()) {
				l.b(position);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			for (e l : pager.pageListeners()) {
				l.a(state);
			}
		}
	}
}
