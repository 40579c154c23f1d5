package com.jaldavo.util;

import android.content.Context;
import android.content.Intent;

import com.jaldavo.activity.BaseWebViewActivity;
import com.jaldavo.activity.GoodsDetailActivity;
import com.jaldavo.activity.GoodsListActivity;
import com.jaldavo.activity.SearchActivity;

import java.util.Map;

/**
 * Opens the screen a banner names: 0 web page, 1 goods detail, 2 search, 3 goods list.
 */
public class JumpHelper {

	/** Every entry of params goes into the intent as a String extra; other types open nothing. */
	public static void jump(Context context, int type, Map<String, String> params) {
		Class<?> screen;
		switch (type) {
		case 0:
			screen = BaseWebViewActivity.class;
			break;
		case 1:
			screen = GoodsDetailActivity.class;
			break;
		case 2:
			screen = SearchActivity.class;
			break;
		case 3:
			screen = GoodsListActivity.class;
			break;
		default:
			return;
		}
		Intent intent = new Intent(context, screen);
		for (Map.Entry<String, String> entry : params.entrySet()) {
			intent.putExtra(entry.getKey(), entry.getValue());
		}
		context.startActivity(intent);
	}
}
