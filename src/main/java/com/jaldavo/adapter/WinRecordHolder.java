package com.jaldavo.adapter;

import android.content.Context;

import com.jaldavo.bean.BeanAllLogList;

/**
 * The buy record a row shows, for SeeNumberClickListener.
 */
class WinRecordHolder {
	final Context context;
	final BeanAllLogList bean;

	WinRecordHolder(Context context, BeanAllLogList bean) {
		this.context = context;
		this.bean = bean;
	}
}
