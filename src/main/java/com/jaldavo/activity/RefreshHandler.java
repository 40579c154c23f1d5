package com.jaldavo.activity;

import android.view.View;

import com.jaldavo.request.MessageCountLoader;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.view.refresh.PtrDefaultHandler;
import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

/**
 * 下拉刷新: the detail and the list count again; the participants reload from page 1.
 */
class RefreshHandler implements PtrHandler {
	final GoodsDetailActivity activity;

	RefreshHandler(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		// ListView滑到顶部时才可以刷新
		return PtrDefaultHandler.checkContentCanBePulledDown(frame,
				activity.joinPeopleList, header);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		// The detail reply clears the participants, which then load again from page 1.
		activity.currentPage = 1;
		activity.loadMoreContainer.loadMoreFinish(false, true);
		activity.goodsDetailRequest.loadGoodsDetail(activity.goodsId,
				activity.userId, activity, activity);
		String uid = PreferenceUtil.getString(activity.getApplicationContext(), "uid");
		new MessageCountLoader().loadMessageCount(uid, activity,
				new GoodsMessageCountCallback(activity));
	}
}
