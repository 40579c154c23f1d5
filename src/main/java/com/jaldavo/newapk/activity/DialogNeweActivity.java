package com.jaldavo.newapk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

/**
 * 新手弹窗 (push type *8): a dialog over the current screen telling of the new-user gift.
 */
public class DialogNeweActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new AlertDialog.Builder(this)
				.setTitle("新手福利")
				.setMessage("新手福利已送达，快去夺宝吧")
				.setPositiveButton("知道了", new DialogNeweCloseListener(this))
				.setNegativeButton("关闭", new DialogNeweDismissListener(this))
				.setCancelable(false)
				.show();
	}
}
