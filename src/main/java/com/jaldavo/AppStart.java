/*
 * Launcher entry that sends the first launch to GuideActivity and later launches to
 * SplashActivity, counting launches in the "count" preferences. It exits early when ActivityStack
 * holds a live MainActivity, leaving the counter untouched.
 */
package com.jaldavo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.jaldavo.activity.SplashActivity;

public class AppStart extends Activity {
	private SharedPreferences.Editor editor;
	private SharedPreferences preferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Activity activity = ActivityStack.findActivity(MainActivity.class);
		if (activity != null && !activity.isFinishing()) {
			finish();
			return;
		}
		View view = View.inflate(this, R.layout.app_start, null);
		setContentView(view);
		preferences = getSharedPreferences("count", 1);
		int i = preferences.getInt("count", 0);
		// A stored count of 0 means the app has never started here, so the guide is shown.
		if (i == 0) {
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), GuideActivity.class);
			startActivity(intent);
			finish();
		} else {
			openSplashActivity();
		}
		// Runs even after finish() above, so the count rises on every routed launch: first run
		// reads 0, shows the guide and stores 1; the next reads 1 and goes to the splash.
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("count", ++i);
		editor.commit();
	}

	private void openSplashActivity() {
		Intent intent = new Intent(this, SplashActivity.class);
		startActivity(intent);
		// 淡入淡出动画效果
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
		finish();
	}
}
