/*
 * Click handler that starts MyEnvelopeActivity and then finishes the JpushRedPopUpActivity, so
 * pressing back from the envelope list does not return to the pop-up.
 */
package com.jaldavo.newapk.activity;

import android.content.Intent;
import android.view.View;

// 	 进入红包界面 
class JpushRedPopUpEnvelopeListener implements View.OnClickListener {
	final JpushRedPopUpActivity activity;
	
	JpushRedPopUpEnvelopeListener(JpushRedPopUpActivity jpushredpopupactivity) {
		activity = jpushredpopupactivity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(activity,MyEnvelopeActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
