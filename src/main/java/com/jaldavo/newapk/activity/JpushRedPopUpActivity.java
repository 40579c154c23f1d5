/*
 * Shows a red-packet arrival pop-up from the JSON extra "servermsg", which Gson parses into
 * JpushRedBean. It shows the message text and, when packet info is present, lists the packets
 * through JpushRedAdapter. The close and red-envelope taps go to listener classes given this
 * activity.
 */
package com.jaldavo.newapk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaldavo.R;
import com.jaldavo.bean.JpushRedBean;
import com.jaldavo.newapk.activity.redpacket.JpushRedAdapter;
import com.jaldavo.util.ActivityAnimUtil;

/**
 * 红包到账 (push type *3): the message and packets of the "servermsg" payload, with a way to my
 * red packets.
 */
public class JpushRedPopUpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String servermsg = getIntent().getStringExtra("servermsg");
		// Finishes before setContentView, so an empty payload never inflates the layout.
		if (TextUtils.isEmpty(servermsg)) {
			finish();
			return;
		}
		setContentView(R.layout.activity_jpush_red);
		JpushRedBean redBean = new Gson().fromJson(servermsg, JpushRedBean.class);
		((TextView) findViewById(R.id.tv_red_message)).setText(redBean.getMessage());
		// Without packet info the list gets no adapter and stays empty.
		if (redBean.getPacket_info() != null) {
			ListView listView = (ListView) findViewById(R.id.lv_red);
			listView.setAdapter(new JpushRedAdapter(this, getLayoutInflater(), redBean.getPacket_info()));
		}
		findViewById(R.id.iv_red_close).setOnClickListener(new JpushRedPopUpCloseListener(this));
		findViewById(R.id.btn_red_envelope).setOnClickListener(new JpushRedPopUpEnvelopeListener(this));
	}

	@Override
	public void finish() {
		super.finish();
		ActivityAnimUtil.exitAnim(this);
	}
}
