/*
 * A pull-to-refresh frame around one content child, with a header laid out just above it.
 * dispatchTouchEvent starts a pull on a downward move only when the frame is closed, no refresh is
 * running and the PtrHandler allows it. It then cancels the gesture for the children and moves the
 * header and content by half the finger's travel. Released at or past the header's height, the
 * frame opens to exactly that height, enters refreshing and calls onRefreshBegin; otherwise it
 * snaps shut. The offset field is shared by moveTo and onLayout, so a relayout keeps the pulled
 * position.
 */
package com.jaldavo.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pull-to-refresh frame around its single content child. A downward drag that the PtrHandler
 * allows pulls the content down and shows the header above it; released past the header's
 * height, the frame stays open and calls onRefreshBegin until refreshComplete closes it.
 */
public class PtrFrameLayout extends ViewGroup {

	/**
	 * These state values are passed to onStateChanged for subclasses to show.
	 */
	static final int STATE_IDLE = 0;
	static final int STATE_PULL = 1;
	static final int STATE_RELEASE = 2;
	static final int STATE_REFRESHING = 3;

	/** A pull moves the content by half the finger's way. */
	private static final float RESISTANCE = 0.5f;

	View header;
	View content;
	private PtrHandler ptrHandler;
	private boolean pullEnabled = true;
	private boolean pulling;
	private boolean refreshing;
	private float lastY;
	/**
	 * offset is how many pixels the header and content are pushed down; 0 means closed.
	 */
	private int offset;

	public PtrFrameLayout(Context context) {
		super(context);
	}

	public PtrFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (getChildCount() > 0) {
			// Child 0 is taken at inflation, before a subclass inserts the header at index 0.
			content = getChildAt(0);
		}
	}

	/**
	 * Puts the header above the content; subclasses call it once.
	 */
	void setHeaderView(View view) {
		header = view;
		addView(view, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setPtrHandler(PtrHandler handler) {
		ptrHandler = handler;
	}

	public void setPullEnabled(boolean enabled) {
		pullEnabled = enabled;
	}

	public void setRefreshEnabled(boolean enabled) {
		setPullEnabled(enabled);
	}

	/**
	 * Closes the header after a refresh.
	 */
	public void refreshComplete() {
		refreshing = false;
		// Clearing refreshing before closing lets a new pull start once the header is shut.
		moveTo(0);
		onStateChanged(STATE_IDLE);
	}

	/**
	 * Lets a subclass show the pull state in its header.
	 */
	void onStateChanged(int state) {
	}

	private int headerHeight() {
		int h = header == null ? 0 : header.getMeasuredHeight();
		// If the header is not measured yet, a height of 60 dp is used; at density 2 that is 120
		// px.
		return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
	}

	private void moveTo(int to) {
		// The views are shifted by the difference instead of being laid out again. Worked example:
		// going from offset 40 to 100 moves both views down 60 px.
		int delta = to - offset;
		offset = to;
		if (header != null) {
			header.offsetTopAndBottom(delta);
		}
		if (content != null) {
			content.offsetTopAndBottom(delta);
		}
		invalidate();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (!pullEnabled || content == null || !isEnabled()) {
			return super.dispatchTouchEvent(ev);
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				lastY = ev.getY();
				pulling = false;
				// The children still get the down event, and returning true keeps the rest of the
				// gesture coming here even if no child takes it.
				super.dispatchTouchEvent(ev);
				return true;
			case MotionEvent.ACTION_MOVE:
				float dy = ev.getY() - lastY;
				lastY = ev.getY();
				if (!pulling && !refreshing && dy > 0 && offset == 0 && ptrHandler != null
						&& ptrHandler.checkCanDoRefresh(this, content, header)) {
					pulling = true;
					// The content stops seeing this gesture once the pull takes it over.
					MotionEvent cancel = MotionEvent.obtain(ev);
					cancel.setAction(MotionEvent.ACTION_CANCEL);
					super.dispatchTouchEvent(cancel);
					cancel.recycle();
				}
				if (pulling) {
					// Worked example: a 30.6 px downward move adds 15 px. Upward moves shrink the
					// offset, which never goes below 0.
					moveTo(Math.max(0, offset + (int) (dy * RESISTANCE)));
					// Worked example: with a 120 px header, an offset of 120 or more shows the
					// release state.
					onStateChanged(offset >= headerHeight() ? STATE_RELEASE : STATE_PULL);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (pulling) {
					pulling = false;
					// Worked example: with a 120 px header, a release at 130 snaps to 120 and
					// starts refreshing, while a release at 80 snaps to 0.
					if (offset >= headerHeight()) {
						refreshing = true;
						moveTo(headerHeight());
						onStateChanged(STATE_REFRESHING);
						ptrHandler.onRefreshBegin(this);
					} else {
						moveTo(0);
						onStateChanged(STATE_IDLE);
					}
					// The up event is consumed because the children already got a cancel for this
					// gesture.
					return true;
				}
				break;
		}
		// While not pulling, events reach the children as usual.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (header != null) {
			// The header gets the frame's exact width and an unconstrained height, so it takes its
			// natural height.
			header.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		}
		if (content != null) {
			measureChild(content, widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = getPaddingLeft();
		// The offset is applied here too, so a relayout keeps the pulled position. At offset 0 the
		// header sits just above the frame's top.
		int top = getPaddingTop() + offset;
		if (header != null) {
			header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
		}
		if (content != null) {
			content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
		}
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		// Every child gets MarginLayoutParams, which checkLayoutParams requires.
		return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateLayoutParams(LayoutParams p) {
		return new MarginLayoutParams(p);
	}

	@Override
	protected boolean checkLayoutParams(LayoutParams p) {
		return p instanceof MarginLayoutParams;
	}
}
