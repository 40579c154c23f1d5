/*
 * Goes to MainActivity after logging an analytics event, passing EXTRA_KEY_REGISTER_OK as true and
 * position 4.
 */
package com.jaldavo.newapk.activity;

import android.content.Intent;
import android.view.View;

import com.jaldavo.MainActivity;
import com.umeng.analytics.MobclickAgent;

// 	 去首页 
class SixEightGoMainListener implements View.OnClickListener{
		final SixEightActivity activity;
		
		SixEightGoMainListener(SixEightActivity sixeightactivity) {
			activity = sixeightactivity;
		}

		public void onClick(View v) {
			MobclickAgent.onEvent(SixEightGoMainListener.this.activity,"XinshouClick");
			Intent intent = new Intent(SixEightGoMainListener.this.activity,MainActivity.class);
			// With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
			// finished, including this one; the listener never finishes SixEightActivity itself.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("EXTRA_KEY_REGISTER_OK",true);
			intent.putExtra("position",4);
			SixEightGoMainListener.this.activity.startActivity(intent);
		}
	}
