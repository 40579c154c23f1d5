/*
 * A pull-to-refresh frame whose header is a centred text view. onStateChanged shows the refreshing
 * text, or the release or pull prompt followed by the last refresh time when one is stored.
 * refreshComplete saves the current time under the key given to setLastUpdateTimeKey, or under the
 * relate object's class name, in a private SharedPreferences file. With no key set, no time is
 * stored or shown.
 */
package com.jaldavo.view.refresh;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * PtrFrameLayout with a text header: pull, release and refreshing prompts, plus the time of the
 * last refresh remembered under the relate object's class name (or the given key).
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

	private static final String PREFS = "ptr_classic_last_update";

	private final TextView headerText;
	private String lastUpdateKey;

	public PtrClassicFrameLayout(Context context) {
		this(context, null);
	}

	public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerText = new TextView(context);
		headerText.setGravity(Gravity.CENTER);
		headerText.setText("下拉刷新");
		int pad = (int) (16 * getResources().getDisplayMetrics().density);
		headerText.setPadding(0, pad, 0, pad);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// super must run first, so that the base class takes the inflated child as content before
		// the header is inserted at index 0.
		setHeaderView(headerText);
	}

	public void setLastUpdateTimeKey(String key) {
		lastUpdateKey = key;
	}

	public void setLastUpdateTimeRelateObject(Object object) {
		// The key is the class name, so all objects of one class share one last-refresh time.
		setLastUpdateTimeKey(object.getClass().getName());
	}

	@Override
	public void refreshComplete() {
		if (lastUpdateKey != null) {
			// The time is saved before super closes the header, so the idle text that super then
			// sets already reads the new time.
			prefs().edit().putLong(lastUpdateKey, System.currentTimeMillis()).apply();
		}
		super.refreshComplete();
	}

	@Override
	void onStateChanged(int state) {
		if (state == STATE_REFRESHING) {
			headerText.setText("正在刷新...");
			return;
		}
		String text = state == STATE_RELEASE ? "释放刷新" : "下拉刷新";
		// 0 stands for no record yet, and then only the prompt is shown.
		long last = lastUpdateKey == null ? 0 : prefs().getLong(lastUpdateKey, 0);
		if (last > 0) {
			text += "\n最后更新: " + DateFormat.format("MM-dd HH:mm", last);
		}
		headerText.setText(text);
	}

	private SharedPreferences prefs() {
		return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
