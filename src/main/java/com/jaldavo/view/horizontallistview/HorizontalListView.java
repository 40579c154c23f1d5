/*
 * Shows all adapter items side by side in one row and scrolls them with a horizontal drag. A new
 * adapter or an observer callback marks the children stale. The next onLayout then rebuilds one
 * child per item, places the children left to right and records the content width that scrollTo
 * clamps against. Touches reach handleTouch both from interception and from onTouchEvent. A move
 * past the touch slop starts a drag that scrolls the row. An up with no drag is mapped to the
 * child under the finger and reported as an item click.
 */
package com.jaldavo.view.horizontallistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays its adapter's items out in one row, scrolls them with a horizontal drag, and reports a
 * tap on an item to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	private ListAdapter adapter;
	/**
	 * The observer is registered with the current adapter only; setAdapter moves it from the old
	 * adapter to the new one.
	 */
	private final DataSetObserver observer = new ChangeObserver(this);
	private boolean dataChanged = true;
	private int contentWidth;
	private float lastX;
	private float downX;
	private boolean dragging;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter newAdapter) {
		if (adapter != null) {
			adapter.unregisterDataSetObserver(observer);
		}
		adapter = newAdapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		onDataChanged();
	}

	void onDataChanged() {
		dataChanged = true;
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (dataChanged) {
			// Children are rebuilt from scratch with no view reuse, so child index i is always
			// adapter position i.
			removeAllViewsInLayout();
			int count = adapter == null ? 0 : adapter.getCount();
			for (int i = 0; i < count; i++) {
				View child = adapter.getView(i, null, this);
				LayoutParams params = child.getLayoutParams();
				addViewInLayout(child, -1, params == null
						? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT) : params, true);
			}
			dataChanged = false;
		}
		int height = b - t - getPaddingTop() - getPaddingBottom();
		int left = getPaddingLeft();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Width is unconstrained, so each item takes its natural width, and height is capped
			// at the padded height of this view.
			child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
			child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
			left += child.getMeasuredWidth();
		}
		// Worked example: padding of 10 on each side and three children 100 wide end with left at
		// 310, so contentWidth is 320.
		contentWidth = left + getPaddingRight();
		// This re-applies the clamp at the current position, so after the data shrinks the scroll
		// offset stays within the new content width.
		scrollBy(0, 0);
	}

	@Override
	public void scrollTo(int x, int y) {
		// Worked example: with contentWidth 320 and width 200, x is kept within 0 to 120. When the
		// content is narrower than the view, the outer max pins x to 0. Vertical scroll is always
		// 0.
		super.scrollTo(Math.max(0, Math.min(x, contentWidth - getWidth())), 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		handleTouch(ev);
		// Only an active drag is intercepted, so taps still reach the children. Once the slop is
		// passed, the rest of the gesture comes to onTouchEvent.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		handleTouch(ev);
		// Returning true keeps the rest of the gesture coming here after the down event.
		return true;
	}

	private void handleTouch(MotionEvent ev) {
		float x = ev.getX();
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = lastX = x;
				dragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if (!dragging && Math.abs(x - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
					dragging = true;
					// Ancestors, such as a vertical list, may no longer steal the gesture once a
					// horizontal drag has begun.
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				if (dragging) {
					// A finger moving right makes x grow, so the delta is negative and the content
					// scrolls back toward its start.
					scrollBy((int) (lastX - x), 0);
				}
				lastX = x;
				break;
			case MotionEvent.ACTION_UP:
				if (!dragging) {
					// Adding the scroll offset turns the view x into content x, the space in which
					// the children's left and right edges were set.
					clickAt((int) x + getScrollX());
				}
				dragging = false;
				break;
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				break;
		}
	}

	private void clickAt(int x) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (x >= child.getLeft() && x < child.getRight()) {
				// Index i is the adapter position because onLayout added the children in adapter
				// order.
				performItemClick(child, i, adapter.getItemId(i));
				return;
			}
		}
	}

	/** Lays the items out again when the adapter's data changes. */
	static final class ChangeObserver extends DataSetObserver {
		final HorizontalListView view;

		ChangeObserver(HorizontalListView view) {
			this.view = view;
		}

		@Override
		public void onChanged() {
			view.onDataChanged();
		}

		@Override
		public void onInvalidated() {
			view.onDataChanged();
		}
	}
}
