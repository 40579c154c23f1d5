/*
 * Single-image screen whose go image passes clicks to `SixEightGoMainListener`; finishing also
 * runs the shared exit animation from `ActivityAnimUtil` after `super.finish()`.
 */
package com.jaldavo.newapk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.jaldavo.R;
import com.jaldavo.util.ActivityAnimUtil;

public class SixEightActivity extends Activity {

	private ImageView goImageView;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_six_eight);
		initViews();
	}

	private void initViews() {
		goImageView = (ImageView) findViewById(R.id.im_go);
		goImageView.setOnClickListener(new SixEightGoMainListener(this));
	}

	@Override
	public void finish() {
		super.finish();
		ActivityAnimUtil.finishAnim(this);
	}
}
