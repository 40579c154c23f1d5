/*
 * Builds the title-bar menu as a vertical list of two text items with ids, and wraps any content
 * view in a popup window that can be dismissed.
 */
package com.jaldavo.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaldavo.R;

/**
 * The title-bar menu: "首页" (R.id.action_home) and "清单" (R.id.action_list).
 */
public class PopupHelper {

	public static View inflatePopupView(Context context) {
		LinearLayout menu = new LinearLayout(context);
		menu.setOrientation(LinearLayout.VERTICAL);
		menu.addView(menuItem(context, R.id.action_home, "首页"));
		menu.addView(menuItem(context, R.id.action_list, "清单"));
		return menu;
	}

	private static TextView menuItem(Context context, int id, String text) {
		// This is 12 dp in pixels: at density 2 it gives 24 px top and bottom and 48 px at the
		// sides.
		int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
		TextView item = new TextView(context);
		// The ids let callers find each item with findViewById and attach click handlers.
		item.setId(id);
		item.setText(text);
		item.setTextColor(Color.BLACK);
		item.setPadding(padding * 2, padding, padding * 2, padding);
		return item;
	}

	/** A focusable window that a touch outside it closes. */
	public static PopupWindow createPopupWindow(View content) {
		PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background is set because on older Android releases a PopupWindow without one does not
		// close on outside touches.
		window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		window.setOutsideTouchable(true);
		return window;
	}
}
