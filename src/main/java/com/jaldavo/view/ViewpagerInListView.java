package com.jaldavo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * ListView whose header holds a horizontal pager: touches inside the listener's view are not
 * intercepted, so the pager keeps its swipes.
 */
public class ViewpagerInListView extends ListView {

	public interface OnTouchInViewListener {
		View getPagerView();
	}

	public interface TouchInViewListener {
		View getHeaderView();
	}

	private OnTouchInViewListener touchInViewListener;

	public ViewpagerInListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTouchInViewListener(OnTouchInViewListener listener) {
		touchInViewListener = listener;
	}

	public void setOnTouchInViewListener(TouchInViewListener listener) {
		touchInViewListener = listener::getHeaderView;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (touchInViewListener != null && isTouchInView(touchInViewListener.getPagerView(), ev)) {
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}

	/**
	 * True when the event lies inside view on screen; false for a null or hidden view.
	 */
	public static boolean isTouchInView(View view, MotionEvent ev) {
		if (view == null || !view.isShown()) {
			return false;
		}
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		float x = ev.getRawX();
		float y = ev.getRawY();
		return x >= location[0] && x < location[0] + view.getWidth()
				&& y >= location[1] && y < location[1] + view.getHeight();
	}
}
