/*
 * Click handler that only finishes the JpushRedPopUpActivity it holds; the clicked view is
 * ignored.
 */
package com.jaldavo.newapk.activity;

import android.view.View;

class JpushRedPopUpCloseListener implements View.OnClickListener {
	final JpushRedPopUpActivity activity;
	
	JpushRedPopUpCloseListener(JpushRedPopUpActivity jpushredpopupactivity) {
		activity = jpushredpopupactivity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
