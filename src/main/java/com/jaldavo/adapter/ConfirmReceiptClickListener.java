/*
 * Opens a receipt confirmation dialog when a row's action button is tapped, and wires its buttons
 * to ConfirmReceiptOkListener and ConfirmReceiptCancelListener.
 */
package com.jaldavo.adapter;

import android.app.AlertDialog;
import android.view.View;

/**
 * 中奖记录点击确认收货
 */
class ConfirmReceiptClickListener implements View.OnClickListener {
	final WinRecordSignInAdapter adapter;

	ConfirmReceiptClickListener(WinRecordSignInAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
		builder.setMessage("确定收货吗?");
		builder.setPositiveButton("确定", new ConfirmReceiptOkListener(this));

		builder.setNegativeButton("取消", new ConfirmReceiptCancelListener(this));
		// Must be stored before the cancel button can be pressed, because the cancel listener
		// dismisses adapter.dialog.
		this.adapter.dialog = builder.create();
		this.adapter.dialog.show();
	}
}
