/*
 * Routes a tap on a win record, read from the view's tag, to one of two screens by its is_card
 * value. Records with is_card "0" open WinRecordSignInActivity with id and is_ten. All others open
 * VCardWinTrackingNewActivity with the record's details as string-keyed extras. When the context
 * is a WinRecordActivity, the bean goes into the adapter's itemsById map under its id and the
 * screen is started for a result; otherwise it is started plainly.
 */
package com.jaldavo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.VCardWinTrackingNewActivity;
import com.jaldavo.activity.WinRecordActivity;
import com.jaldavo.activity.WinRecordSignInActivity;
import com.jaldavo.bean.WinRecodersBean;

class SelfWinRecordClickListener implements View.OnClickListener {

	final SelfWinRecordAdapter adapter;

	SelfWinRecordClickListener(SelfWinRecordAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {

		// The tag must be a WinRecodersBean; the is_card test is a string compare, so a null or
		// any value but "0" takes the card branch.
		WinRecodersBean bean = (WinRecodersBean) v.getTag();
		// 非卡类奖品进入签收页，卡类奖品进入卡密追踪页
		if ("0".equals(bean.getIs_card())) {

			Intent intent = new Intent(adapter.context,
					WinRecordSignInActivity.class);
			intent.putExtra("id", bean.getId());
			intent.putExtra("is_ten", bean.getIs_ten());
			if (adapter.context instanceof WinRecordActivity) {
				adapter.itemsById.put(bean.getId(), bean);
				((Activity) adapter.context).startActivityForResult(intent,
						WinRecordActivity.REQUEST_QIANSHOU);
			} else {
				adapter.context.startActivity(intent);
			}

		} else {
			Intent intent = new Intent(adapter.context,
					VCardWinTrackingNewActivity.class);
			intent.putExtra(
					"EXTRA_KEY_STR_ID",
					bean.getId());
			intent.putExtra(
					"EXTRA_KEY_STR_LOGO_URL",
					bean.getThumb());
			intent.putExtra(
					"EXTRA_KEY_STR_GOOD_TITLE",
					bean.getTitle());
			intent.putExtra(
					"EXTRA_KEY_STR_GOOD_STATE",
					bean.getExchange());
			intent.putExtra(
					"EXTRA_KEY_STR_GOOD_ID",
					bean.getShopid());
			// Both EXTRA_KEY_STR_TOTAL_HEAD_COUNT and EXTRA_KEY_STR_REN_CI carry the same
			// getRenci() value.
			intent.putExtra(
					"EXTRA_KEY_STR_TOTAL_HEAD_COUNT",
					bean.getRenci());
			intent.putExtra(
					"EXTRA_KEY_STR_WIN_DATE",
					bean.getQ_end_time());
			intent.putExtra(
					"EXTRA_KEY_STR_CONFIRM_DATE",
					bean.getConfrim_addr_time());
			intent.putExtra(
					"EXTRA_KEY_STR_QI_SHU",
					bean.getQishu());
			intent.putExtra("EXTRA_KEY_STR_REN_CI",
					bean.getRenci());
			intent.putExtra(
					"EXTRA_KEY_STR_USER_CODE",
					bean.getQ_user_code());
			if (adapter.context instanceof WinRecordActivity) {
				// Uses REQUEST_EXCHANGE here and REQUEST_QIANSHOU in the other branch, so the two
				// request codes differ by screen.
				adapter.itemsById.put(bean.getId(), bean);
				((Activity) adapter.context).startActivityForResult(intent,
						WinRecordActivity.REQUEST_EXCHANGE);
			} else {
				adapter.context.startActivity(intent);
			}

		}

	}

}
