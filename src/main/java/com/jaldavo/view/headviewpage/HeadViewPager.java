/*
 * Reports a tap on the pager to the stored listener, with the current page index. Every touch
 * event still goes on to ViewPager, so swiping is unchanged. The down point is recorded, and the
 * tap flag is cleared once the finger moves past the system touch slop on either axis, or when the
 * gesture is cancelled. On ACTION_UP the listener is called only if the flag is still set.
 */
package com.jaldavo.view.headviewpage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Banner pager of the goods detail: a tap (a touch that does not drag) tells the listener the
 * current page.
 */
public class HeadViewPager extends ViewPager {

	public interface OnStartActivityListener {
		void onStartActivity(int currentItem);
	}

	public interface HeaderStartListener {
		void onBannerClicked(int position);
	}

	private OnStartActivityListener startListener;
	private float downX;
	private float downY;
	private boolean tap;

	public HeadViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnStartActivityListener(OnStartActivityListener listener) {
		startListener = listener;
	}

	public void setOnStartActivityListener(HeaderStartListener listener) {
		// The other listener type is adapted through a method reference, so both setters fill the
		// same single field and a later call replaces the earlier listener.
		startListener = listener::onBannerClicked;
	}

	public void addPageChangeListener(OnPageChangeListener listener) {
		addOnPageChangeListener(listener);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				tap = true;
				break;
			case MotionEvent.ACTION_MOVE:
				// Worked example: with a slop of 16 px, a move of 20 px sideways or downwards ends
				// the tap, while a wobble of 10 px keeps it.
				if (Math.abs(ev.getX() - downX) > slop || Math.abs(ev.getY() - downY) > slop) {
					tap = false;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (tap && startListener != null) {
					startListener.onStartActivity(getCurrentItem());
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				tap = false;
				break;
		}
		// super runs for every action, taps included, so the pager sees the whole gesture.
		return super.dispatchTouchEvent(ev);
	}
}
