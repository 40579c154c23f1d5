/*
 * Handles the negative button of the receipt dialog by dismissing the dialog stored on the owning
 * WinRecordSignInAdapter, which it reaches through the click listener.
 */
package com.jaldavo.adapter;

import android.content.DialogInterface;

class ConfirmReceiptCancelListener implements DialogInterface.OnClickListener {

	final ConfirmReceiptClickListener listener;

	ConfirmReceiptCancelListener(ConfirmReceiptClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listener.adapter.dialog.dismiss();

	}
}
