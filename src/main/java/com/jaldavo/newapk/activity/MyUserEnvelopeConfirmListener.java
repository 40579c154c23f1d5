/*
 * Click handler that finishes MyUserEnvelopeActivity with result code -1 and no Intent, unlike the
 * code 88 results that carry envelope extras.
 */
package com.jaldavo.newapk.activity;

import android.view.View;

// 	 不使用红包 
class MyUserEnvelopeConfirmListener implements View.OnClickListener {
	final MyUserEnvelopeActivity activity;
	
	MyUserEnvelopeConfirmListener(MyUserEnvelopeActivity myuserenvelopeactivity) {
		activity = myuserenvelopeactivity;
	}

	public void onClick(View view) {
		activity.setResult(-1);
		activity.finish();
	}
}
