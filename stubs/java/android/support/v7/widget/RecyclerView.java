package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the support library's RecyclerView; the framework-internal RecyclerView does the
 * work.
 */
public class RecyclerView extends com.android.internal.widget.RecyclerView {

	/**
	 * Unlike the support RecyclerView, this stub has no (Context) or three-argument constructor.
	 */
	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public abstract static class ViewHolder extends com.android.internal.widget.RecyclerView.ViewHolder {
		public ViewHolder(View itemView) {
			super(itemView);
		}
	}

	public abstract static class Adapter<VH extends ViewHolder>
			extends com.android.internal.widget.RecyclerView.Adapter<VH> {
	}
}
