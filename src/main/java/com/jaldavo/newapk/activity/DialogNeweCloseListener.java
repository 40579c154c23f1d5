/*
 * Dialog button handler that dismisses the clicked dialog and then finishes the owning
 * DialogNeweActivity; the which argument is ignored.
 */
package com.jaldavo.newapk.activity;

import android.content.DialogInterface;

//	关闭对话框并结束界面
class DialogNeweCloseListener implements DialogInterface.OnClickListener {
	final DialogNeweActivity activity;
	
	DialogNeweCloseListener(DialogNeweActivity dialogneweactivity) {
		activity = dialogneweactivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		DialogNeweCloseListener.this.activity.finish();
	}
}
