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

	/** Page listener. */
	public interface OnPageChangeListener {
		void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

		void onPageSelected(int position);

		/**
		 * This stub gives the callback an empty default body; the support interface declares it
		 * abstract, so implementers there must define it.
		 */
		default void onPageScrollStateChanged(int state) {
		}
	}

	private OnPageChangeListener listener;
	private final List<OnPageChangeListener> listeners = new ArrayList<OnPageChangeListener>();

	public ViewPager(Context context) {
		super(context);
		super.setOnPageChangeListener(new PageEvents(this));
	}

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnPageChangeListener(new PageEvents(this));
	}

	public void setOnPageChangeListener(OnPageChangeListener l) {
		listener = l;
	}

	public void addOnPageChangeListener(OnPageChangeListener l) {
		listeners.add(l);
	}

	List<OnPageChangeListener> pageListeners() {
		List<OnPageChangeListener> all = new ArrayList<OnPageChangeListener>(listeners);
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
			for (OnPageChangeListener l : pager.pageListeners()) {
				l.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageSelected(int position) {
			for (OnPageChangeListener l : pager.pageListeners()) {
				l.onPageSelected(position);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			for (OnPageChangeListener l : pager.pageListeners()) {
				l.onPageScrollStateChanged(state);
			}
		}
	}
}
