/*
 * Dialog button handler: it dismisses the clicked dialog, then finishes the DialogNew2Activity
 * given to the constructor, whatever button was pressed.
 */
package com.jaldavo.newapk.activity;

import android.content.DialogInterface;

//	关闭对话框并结束界面
class DialogNew2CloseListener implements DialogInterface.OnClickListener {
	final DialogNew2Activity activity;

	DialogNew2CloseListener(DialogNew2Activity dialogneweactivity) {
		activity = dialogneweactivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		DialogNew2CloseListener.this.activity.finish();
	}
}
