/*
 * Dialog button handler that dismisses the clicked dialog, then finishes the DialogNeweActivity
 * held since construction, for any button.
 */
package com.jaldavo.newapk.activity;

import android.content.DialogInterface;

//	 关闭对话框并结束界面 
class DialogNeweDismissListener implements DialogInterface.OnClickListener {
	final DialogNeweActivity activity;

	DialogNeweDismissListener(DialogNeweActivity dialogneweactivity) {
		activity = dialogneweactivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		DialogNeweDismissListener.this.activity.finish();
	}
}
