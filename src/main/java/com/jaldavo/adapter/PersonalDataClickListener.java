/*
 * Opens PersonaldataActivity from the adapter's context when the bound view is clicked, and puts
 * no extras on the intent.
 */
package com.jaldavo.adapter;

import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.PersonaldataActivity;

/**
 * 个人资料
 */
class PersonalDataClickListener implements View.OnClickListener {
	
	final SelfWinRecordAdapter adapter;

	PersonalDataClickListener(SelfWinRecordAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, PersonaldataActivity.class);
		adapter.context.startActivity(intent);
	}
}
