package com.jaldavo.view.headviewpage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Banner pager that turns to the next page every interval, back to the first after the last.
 */
public class AutoScrollViewPager extends ViewPager {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final AutoScrollTask task = new AutoScrollTask(this);
	int interval;

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Starts (or restarts) turning pages every intervalMs milliseconds.
	 */
	public void startAutoScroll(int intervalMs) {
		interval = intervalMs;
		handler.removeCallbacks(task);
		handler.postDelayed(task, intervalMs);
	}

	public void stopAutoScroll() {
		handler.removeCallbacks(task);
	}

	void scrollOnce() {
		int count = getAdapter() == null ? 0 : getAdapter().getCount();
		if (count > 1) {
			setCurrentItem((getCurrentItem() + 1) % count);
		}
		handler.postDelayed(task, interval);
	}

	static final class AutoScrollTask implements Runnable {
		final AutoScrollViewPager pager;

		AutoScrollTask(AutoScrollViewPager pager) {
			this.pager = pager;
		}

		@Override
		public void run() {
			pager.scrollOnce();
		}
	}
}
