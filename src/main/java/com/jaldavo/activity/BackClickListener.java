/*
 * Closes the QR code screen when its back button is clicked.
 */
package com.jaldavo.activity;

import android.view.View;

/**
 * 返回: closes the QR code screen.
 */
class BackClickListener implements View.OnClickListener {
	final PersonaldataQrCodeActivity activity;

	BackClickListener(PersonaldataQrCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
