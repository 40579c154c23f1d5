/*
 * Lets a pull start only when recordListView cannot scroll further up. Starting a refresh sets
 * pageIndex back to 1 and then calls the activity's onReload, so the page number is reset before
 * the reload runs.
 */
package com.jaldavo.activity;

import android.view.View;

import com.jaldavo.view.refresh.PtrDefaultHandler;
import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

/**
 * 充值记录下拉刷新: empties the list and loads page 1 again.
 */
class RecordRefreshHandler implements PtrHandler {
	final RechargeRecordActivity activity;

	RecordRefreshHandler(RechargeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		// 列表在顶部时才允许下拉刷新
		return PtrDefaultHandler.checkContentCanBePulledDown(frame,
				activity.recordListView, header);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		activity.pageIndex = 1;
		activity.onReload();
	}
}
