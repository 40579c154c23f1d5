package com.jaldavo.view.loadmoregridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Load-more container of a ListView; its footer is added to the end of the list.
 */
public class LoadMoreListViewContainer extends LoadMoreContainerBase {

	public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void useDefaultFooter() {
		((ListView) listView).addFooterView(footerView);
	}

	public void loadError(int code, String msg) {
		loadMoreError(code, msg);
	}
}
