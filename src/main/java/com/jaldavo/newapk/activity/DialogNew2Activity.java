/*
 * Builds a win dialog from the JSON extra "servermsg", which Gson parses into JpushMsgBean;
 * without the extra the activity finishes at once. The text names the issue and goods when the
 * payload has a msg part and falls back to a plain congratulation otherwise.
 */
package com.jaldavo.newapk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jaldavo.bean.JpushMsgBean;

/**
 * 中奖提醒 (push type *2): a dialog over the current screen that leads to signing for the prize.
 */
public class DialogNew2Activity extends Activity {

	JpushMsgBean msgBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String servermsg = getIntent().getStringExtra("servermsg");
		if (TextUtils.isEmpty(servermsg)) {
			finish();
			return;
		}
		msgBean = new Gson().fromJson(servermsg, JpushMsgBean.class);
		String message = "恭喜您中奖了";
		if (msgBean.getMsg() != null) {
			message = "恭喜您获得第" + msgBean.getMsg().getQishu() + "期 " + msgBean.getMsg().getGoods_name() + "，请确认收货地址";
		}
		// Not cancelable, so back and outside taps leave it open; only the two buttons close it.
		new AlertDialog.Builder(this)
				.setTitle("中奖通知")
				.setMessage(message)
				.setPositiveButton("去签收", new WinRecordSignInClickListener(this))
				.setNegativeButton("关闭", new DialogNew2CloseListener(this))
				.setCancelable(false)
				.show();
	}
}
