/*
 * Ends MyUserEnvelopeActivity with result code 88 and empty packageId, packageMoney and
 * packageName extras, using the same code and keys as the item listener when an envelope is
 * picked.
 */
package com.jaldavo.newapk.activity;

import android.content.Intent;
import android.view.View;

//	清空红包 
class MyUserEnvelopeClearListener implements View.OnClickListener {
	final MyUserEnvelopeActivity activity;

	MyUserEnvelopeClearListener(MyUserEnvelopeActivity myuserenvelopeactivity) {
		activity = myuserenvelopeactivity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(MyUserEnvelopeClearListener.this.activity,PayNewOrderActivity.class); 
		intent.putExtra("packageId","");
		// packageMoney is a String extra here, while the item listener puts it as an int.
		intent.putExtra("packageMoney","");
		intent.putExtra("packageName","");
		activity.setResult(88,intent);
		activity.finish();
	}
}
