/*
 * Shows the payment result layout and registers itself with ActivityUtil, and its back method
 * closes the screen.
 */
package com.jaldavo.activity;

import android.os.Bundle;
import android.view.View;

import com.jaldavo.R;
import com.jaldavo.util.ActivityUtil;

/**
 * 支付结果
 *
 */
public class PayResultActivity extends LoadingActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_result);
		ActivityUtil.addActivity(this);
	}
	
	public void back(View v){
		finish();
	}
}
