/*
 * Click handler that finishes MyEnvelopeActivity and closes the envelope screen; the view argument
 * is unused.
 */
package com.jaldavo.newapk.activity;

import android.view.View;

class MyEnvelopeCloseListener implements View.OnClickListener {
	final MyEnvelopeActivity activity;
	
	MyEnvelopeCloseListener(MyEnvelopeActivity myenvelopeactivity) {
		activity = myenvelopeactivity;
	}

	public void onClick(View view) {
		MyEnvelopeCloseListener.this.activity.finish();
	}
}
