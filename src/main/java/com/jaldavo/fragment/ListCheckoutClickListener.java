/*
 * Turns every shopping-list row into an "id,count" pair, joins the pairs with "|", and passes the
 * result to the order screen under the extra "info".
 */
package com.jaldavo.fragment;

import android.content.Intent;
import android.view.View;

import com.jaldavo.newapk.activity.PayNewOrderActivity;

import java.util.Map;

/**
 * 结算: opens the order screen for the whole shopping list, as "id,count|id,count".
 */
class ListCheckoutClickListener implements View.OnClickListener {
	final ListFragment listFragment;

	ListCheckoutClickListener(ListFragment fragment) {
		listFragment = fragment;
	}

	@Override
	public void onClick(View v) {
		String info = "";
		for (Map<String, ?> row : listFragment.rows) {
			// Rows with id 5, count 10 and id 7, count 3 give "5,10|7,3|".
			info += row.get("id") + "," + row.get("gonumber") + "|";
		}
		Intent intent = new Intent(listFragment.getActivity(), PayNewOrderActivity.class);
		// Cutting the last character removes the trailing "|", leaving "5,10|7,3".
		intent.putExtra("info", info.substring(0, info.length() - 1));
		listFragment.startActivity(intent);
	}
}
