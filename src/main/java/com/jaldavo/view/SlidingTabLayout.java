/*
 * Builds a horizontally scrolling row of text tabs from a ViewPager's adapter and keeps the two in
 * sync both ways. A tap on a tab moves the pager, and the pager's callbacks, received by the inner
 * TabStrip, move the indicator and keep the current tab centred. Title colours change only through
 * updateTabs, when a page is selected or a setter runs. Call setViewPager after the adapter is
 * attached, because the tabs are built from it at that time.
 */
package com.jaldavo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab row for a ViewPager: one tab per page titled by the adapter's getPageTitle, a tap selects
 * the page, and an indicator under the tabs follows the pager's scrolling.
 */
public class SlidingTabLayout extends HorizontalScrollView implements View.OnClickListener {

	public interface TabColorizer {
		int getIndicatorColor(int position);
	}

	private final TabStrip strip;
	private ViewPager viewPager;
	private boolean distributeEvenly;
	private int selectedTitleColor = Color.BLACK;
	private int unselectedTitleColor = Color.GRAY;
	private int indicatorWidth;
	private TabColorizer colorizer;

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		// Lets the strip stretch to the scroll view's width, which equal-width tabs need in order
		// to fill the row.
		setFillViewport(true);
		strip = new TabStrip(context);
		addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setViewPager(ViewPager pager) {
		viewPager = pager;
		// Old tabs are removed first, so a repeated call rebuilds the row from the current
		// adapter.
		strip.removeAllViews();
		int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
		int pad = (int) (12 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < count; i++) {
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(pad, pad, pad, pad);
			tab.setOnClickListener(this);
			strip.addView(tab);
		}
		pager.addOnPageChangeListener(strip);
		// Starts the indicator at the current page before any scroll callback arrives.
		strip.position = pager.getCurrentItem();
		updateTabs();
	}

	/**
	 * Width in pixels of the indicator under the selected tab; 0 spans the whole tab.
	 */
	public void setTabStripWidth(int width) {
		indicatorWidth = width;
		strip.invalidate();
	}

	public void setDistributeEvenly(boolean evenly) {
		distributeEvenly = evenly;
		updateTabs();
	}

	public void setSelectCurrentTabTilteColor(int color) {
		selectedTitleColor = color;
		updateTabs();
	}

	public void setUnselectCurrentTabTilteColor(int color) {
		unselectedTitleColor = color;
		updateTabs();
	}

	public void setCustomTabColorizer(TabColorizer tabColorizer) {
		colorizer = tabColorizer;
		strip.invalidate();
	}

	private void updateTabs() {
		// Before setViewPager the strip has no children, so this loop never reads the still-null
		// viewPager.
		for (int i = 0; i < strip.getChildCount(); i++) {
			TextView tab = (TextView) strip.getChildAt(i);
			// Zero width with weight 1 gives every tab the same share of the row.
			tab.setLayoutParams(distributeEvenly
					? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			tab.setTextColor(i == viewPager.getCurrentItem() ? selectedTitleColor : unselectedTitleColor);
		}
		strip.invalidate();
	}

	@Override
	public void onClick(View v) {
		viewPager.setCurrentItem(strip.indexOfChild(v));
	}

	/** The tabs, with the indicator drawn under the selected one. */
	final class TabStrip extends LinearLayout implements ViewPager.OnPageChangeListener {
		final Paint paint = new Paint();
		int position;
		float offset;

		TabStrip(Context context) {
			super(context);
			// LinearLayout skips onDraw when it has no background unless this flag is cleared.
			setWillNotDraw(false);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			this.position = position;
			offset = positionOffset;
			invalidate();
			View tab = getChildAt(position);
			if (tab != null) {
				// Centres the tab being scrolled from. With left 300, width 100, offset 0.5 and a
				// 400-wide row, the scroll x is 350 - 150 = 200, and HorizontalScrollView clamps
				// any value outside its range.
				SlidingTabLayout.this.scrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth())
						- (SlidingTabLayout.this.getWidth() - tab.getWidth()) / 2, 0);
			}
		}

		@Override
		public void onPageSelected(int position) {
			updateTabs();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			View tab = getChildAt(position);
			if (tab == null) {
				return;
			}
			float left = tab.getLeft();
			float right = tab.getRight();
			View next = getChildAt(position + 1);
			// Slides both edges toward the next tab: going from 0..100 toward 100..260 at offset
			// 0.25 gives 25..140.
			if (offset > 0 && next != null) {
				left += offset * (next.getLeft() - left);
				right += offset * (next.getRight() - right);
			}
			// A set width narrower than the span is centred on it: 40 px over 25..140 gives
			// 62.5..102.5.
			if (indicatorWidth > 0 && indicatorWidth < right - left) {
				float center = (left + right) / 2;
				left = center - indicatorWidth / 2f;
				right = center + indicatorWidth / 2f;
			}
			// The colorizer is asked for the page being scrolled from, not the one being
			// approached.
			paint.setColor(colorizer != null ? colorizer.getIndicatorColor(position) : selectedTitleColor);
			float thickness = 3 * getResources().getDisplayMetrics().density;
			canvas.drawRect(left, getHeight() - thickness, right, getHeight(), paint);
		}
	}
}
