/*
 * Handles taps in the envelope list: a usable envelope is sent back to the caller, and an unusable
 * one only raises a toast.
 */
package com.jaldavo.newapk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jaldavo.bean.RedBean;
import com.jaldavo.util.ToastUtil;

import java.util.List;

//	红包的点击事件。
class MyUserEnvelopeItemClickListener implements AdapterView.OnItemClickListener {
	final MyUserEnvelopeActivity activity;
	/**
	 * Raw list of RedBean.DataBean items, indexed by the tapped position; a position outside it
	 * throws on get.
	 */
	final List list;
	
	MyUserEnvelopeItemClickListener(MyUserEnvelopeActivity myuserenvelopeactivity, List list) {
		activity = myuserenvelopeactivity;
		this.list = list;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// Only can_use equal to 1 counts as usable; any other value, such as 0, keeps the screen
		// open.
		if (((RedBean.DataBean) list.get(position)).getCan_use() == 1) {
			Intent intent = new Intent(MyUserEnvelopeItemClickListener.this.activity,PayNewOrderActivity.class);
			String pcketId = ((RedBean.DataBean)list.get(position)).getId();
			int pcketMoney = ((RedBean.DataBean)list.get(position)).getMoney();
			String pcketName = ((RedBean.DataBean)list.get(position)).getPacket_type()+"";
			intent.putExtra("packageId",pcketId);
			intent.putExtra("packageMoney",pcketMoney);
			intent.putExtra("packageName",pcketName);
			// Result code 88 carries the id, the int money and packet_type turned into a String,
			// so a type of 3 becomes "3".
			activity.setResult(88,intent);
			activity.finish();
		} else {
			ToastUtil.show(activity,"不可用红包重新选择");
		}
	}
}
