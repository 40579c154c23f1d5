/*
 * A grid that shows one header view across its full width above its items. The caller's adapter is
 * wrapped in HeaderAdapter, which puts the header row's cells before the wrapped items. Cell 0 is
 * a FrameLayout holding the header and forced to the grid's inner width. The rest of the row is
 * blank fillers as tall as that cell. The cell count follows the column count, so onMeasure
 * refreshes the adapter when the count changes. Item clicks are shifted back by that count, and
 * clicks on header cells are dropped. Touches inside the listener's view are not intercepted.
 */
package com.jaldavo.view.loadmoregridview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import com.jaldavo.view.ViewpagerInListView;

/**
 * GridView with a full-width header row above its items. The header takes the first row's
 * cells; item clicks report positions of the wrapped adapter and header cells are not items.
 * Touches inside the listener's view (a banner pager) are left to that view.
 */
public class GridViewWithHeaderAndFooter extends GridView {

	public interface OnTouchInViewListener {
		View getTouchView();
	}

	private View header;
	private FrameLayout headerCell;
	private HeaderAdapter headerAdapter;
	private OnTouchInViewListener touchInViewListener;

	public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addHeaderView(View view) {
		header = view;
		// A later call replaces the stored header and its cell. Notifying the wrapper lets the
		// grid take the new cell and the new cell count.
		headerCell = new FullWidthCell(getContext());
		headerCell.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		if (headerAdapter != null) {
			headerAdapter.notifyDataSetChanged();
		}
	}

	public void setOnTouchInViewListener(OnTouchInViewListener listener) {
		touchInViewListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The old wrapped adapter's forwarding observer is detached, so its changes stop
		// refreshing the wrapper that is being discarded.
		if (headerAdapter != null && headerAdapter.wrapped != null) {
			headerAdapter.wrapped.unregisterDataSetObserver(headerAdapter.forward);
		}
		// The wrapper reads the cell count when it is built; addHeaderView and onMeasure keep the
		// count current after that.
		headerAdapter = new HeaderAdapter(adapter);
		super.setAdapter(headerAdapter);
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		// Wrapping here means callers always get positions in their own adapter; null clears the
		// listener.
		super.setOnItemClickListener(listener == null ? null : new ItemClick(listener));
	}

	int headerCells() {
		// Worked example: with a header and 3 columns, positions 0 to 2 are header cells and the
		// first wrapped item is position 3. The floor of 1 keeps the header when the column count
		// reads below 1.
		return header == null ? 0 : Math.max(1, getNumColumns());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The header row spans the column count, known only once the grid is measured.
		if (headerAdapter != null && header != null && headerAdapter.cells != headerCells()) {
			headerAdapter.notifyDataSetChanged();
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (touchInViewListener != null
				&& ViewpagerInListView.isTouchInView(touchInViewListener.getTouchView(), ev)) {
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}

	/** The header's cell, as wide as the grid. */
	private final class FullWidthCell extends FrameLayout {
		FullWidthCell(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			GridView grid = GridViewWithHeaderAndFooter.this;
			// The width comes from the grid itself rather than from the spec for one column, so
			// the header spans every column.
			int width = grid.getMeasuredWidth() - grid.getPaddingLeft() - grid.getPaddingRight();
			super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
		}
	}

	/** Fills the rest of the header row, as high as the header. */
	private final class HeaderFiller extends View {
		HeaderFiller(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// The filler takes the header cell's measured height, so the blank cells in the row
			// match the header.
			setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), headerCell.getMeasuredHeight());
		}
	}

	/** Puts the header row's cells before the wrapped adapter's items. */
	private final class HeaderAdapter extends BaseAdapter implements WrapperListAdapter {
		final ListAdapter wrapped;
		final DataSetObserver forward = new ForwardObserver(this);
		/**
		 * cells is the number of header cells before the wrapped items. It is recomputed on every
		 * notifyDataSetChanged, including changes forwarded from the wrapped adapter.
		 */
		int cells;

		HeaderAdapter(ListAdapter adapter) {
			wrapped = adapter;
			cells = headerCells();
			if (adapter != null) {
				adapter.registerDataSetObserver(forward);
			}
		}

		@Override
		public void notifyDataSetChanged() {
			// The count is updated before super notifies, so observers already see the new
			// getCount.
			cells = headerCells();
			super.notifyDataSetChanged();
		}

		@Override
		public ListAdapter getWrappedAdapter() {
			return wrapped;
		}

		@Override
		public int getCount() {
			// With no wrapped adapter, only the header cells are counted.
			return cells + (wrapped == null ? 0 : wrapped.getCount());
		}

		@Override
		public Object getItem(int position) {
			return position < cells ? null : wrapped.getItem(position - cells);
		}

		@Override
		public long getItemId(int position) {
			return position < cells ? -1 : wrapped.getItemId(position - cells);
		}

		@Override
		public boolean isEnabled(int position) {
			// Header cells are never enabled, so the grid does not treat them as clickable items;
			// this is also why areAllItemsEnabled returns false.
			return position >= cells && wrapped.isEnabled(position - cells);
		}

		@Override
		public boolean areAllItemsEnabled() {
			return false;
		}

		@Override
		public int getViewTypeCount() {
			return wrapped == null ? 1 : wrapped.getViewTypeCount();
		}

		@Override
		public int getItemViewType(int position) {
			// A negative view type keeps the grid's view recycler from handing header cells out as
			// views for items.
			return position < cells ? AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER : wrapped.getItemViewType(position - cells);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (position == 0 && cells > 0) {
				// The same cell instance is returned every time, so the header view keeps a single
				// parent.
				return headerCell;
			}
			if (position < cells) {
				// A new filler is made for each request because header-type views are not
				// recycled.
				return new HeaderFiller(getContext());
			}
			return wrapped.getView(position - cells, convertView, parent);
		}
	}

	/** Passes the wrapped adapter's changes on to the grid. */
	private static final class ForwardObserver extends DataSetObserver {
		final BaseAdapter target;

		ForwardObserver(BaseAdapter target) {
			this.target = target;
		}

		@Override
		public void onChanged() {
			target.notifyDataSetChanged();
		}

		@Override
		public void onInvalidated() {
			target.notifyDataSetInvalidated();
		}
	}

	/** Hands item clicks on with the wrapped adapter's position. */
	private final class ItemClick implements OnItemClickListener {
		final OnItemClickListener listener;

		ItemClick(OnItemClickListener listener) {
			this.listener = listener;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Worked example: with 3 header cells, a click at position 5 reaches the listener as
			// position 2, and a click at position 1 is dropped. The id is passed on unchanged.
			int cells = headerAdapter.cells;
			if (position >= cells) {
				listener.onItemClick(parent, view, position - cells, id);
			}
		}
	}
}
