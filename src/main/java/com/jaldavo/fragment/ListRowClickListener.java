package com.jaldavo.fragment;

import android.view.View;
import android.widget.SimpleAdapter;

import com.jaldavo.R;
import com.jaldavo.dialog.DeleteGoodsDialog;
import com.jaldavo.dialog.UpdateBuyCountDiolag;

import java.util.Map;

/**
 * A shopping-list row's count opens the count dialog, its delete button the delete dialog; the
 * list fragment sends the change. Binds itself to those views of each row.
 */
class ListRowClickListener implements View.OnClickListener, SimpleAdapter.ViewBinder {
	final ListFragment listFragment;

	ListRowClickListener(ListFragment fragment) {
		listFragment = fragment;
	}

	@Override
	public boolean setViewValue(View view, Object data, String text) {
		if (view.getId() == R.id.tv_count || view.getId() == R.id.delete) {
			view.setOnClickListener(this);
		}
		// The delete button keeps its own text.
		return view.getId() == R.id.delete;
	}

	@Override
	public void onClick(View v) {
		Map<String, ?> row = listFragment.rows.get(listFragment.listView.getPositionForView(v));
		listFragment.editRow = row;
		if (v.getId() == R.id.delete) {
			DeleteGoodsDialog dialog = new DeleteGoodsDialog();
			dialog.setCallback(listFragment);
			dialog.show(listFragment.getFragmentManager(), "delete");
		} else {
			UpdateBuyCountDiolag dialog = new UpdateBuyCountDiolag();
			dialog.setCallback(listFragment);
			// At most the person-times still open in this issue.
			dialog.setMaxCount(ListFragment.count(row, "zongrenshu") - ListFragment.count(row, "canyurenshu"));
			dialog.setDefaultCount(ListFragment.count(row, "gonumber"));
			dialog.show(listFragment.getFragmentManager(), "count");
		}
	}
}
