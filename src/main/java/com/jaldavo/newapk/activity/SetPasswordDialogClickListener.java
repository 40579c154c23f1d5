/*
 * Dialog button handler that dismisses the dialog, finishes SetPasswordActivity and opens
 * SetPhoneNumActivity.
 */
package com.jaldavo.newapk.activity;

import android.content.DialogInterface;
import android.content.Intent;

// 		 关闭对话框并跳转到设置手机号界面 
class SetPasswordDialogClickListener implements DialogInterface.OnClickListener {
	final SetPasswordActivity activity;
		
	SetPasswordDialogClickListener(SetPasswordActivity setpasswordactivity) {
		activity = setpasswordactivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		SetPasswordDialogClickListener.this.activity.finish();
		// Starting after finish still works, because finish only schedules the close and the
		// activity remains a valid Context for the Intent.
		Intent intent = new Intent(SetPasswordDialogClickListener.this.activity,SetPhoneNumActivity.class);
		SetPasswordDialogClickListener.this.activity.startActivity(intent);
	}
}
