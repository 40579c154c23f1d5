/*
 * Responds to the positive button of the receipt dialog by showing the 收货了 toast through the
 * adapter's context, and does nothing else.
 */
package com.jaldavo.adapter;

import android.content.DialogInterface;

import com.jaldavo.util.ToastUtil;

/**
 * 确定收货
 */
class ConfirmReceiptOkListener implements DialogInterface.OnClickListener {

	final ConfirmReceiptClickListener listener;

	ConfirmReceiptOkListener(ConfirmReceiptClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ToastUtil.show(listener.adapter.context, "收货了");
	}
}
