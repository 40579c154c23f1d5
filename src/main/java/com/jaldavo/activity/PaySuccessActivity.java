/*
 * Shows the recharge-success screen and routes three buttons through one back method that
 * dispatches on the clicked view's id. Back closes the screen, the bind button opens the
 * phone-number screen, and continue returns to MainActivity's first page.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.util.ActivityUtil;

/**
 * 充值成功
 * 
 */
public class PaySuccessActivity extends LoadingActivity {
	private TextView titleView;
	private Button bindTelButton;
	private Button continueButton;
	private Intent intent;
	private ImageView backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_success);
		ActivityUtil.addActivity(this);
		initViews();
		setTitleText();
	}

	private void setTitleText() {
		titleView.setText(R.string.recharge_result);
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.title);
		bindTelButton = (Button) findViewById(R.id.btn_recharge_bindtel);
		continueButton = (Button) findViewById(R.id.btn_recharge_continuesuperise);
		backButton = (ImageView) findViewById(R.id.btn_back);
	}

	public void back(View v) {
		// A null view is ignored, and ids not listed fall through the switch with no effect.
		if (v != null) {
			switch (v.getId()) {
			case R.id.btn_back:
				finish();
				break;
			case R.id.btn_recharge_bindtel:
				intent = new Intent(this, com.jaldavo.newapk.activity.SetPhoneNumActivity.class);
				startActivity(intent);
				break;
			case R.id.btn_recharge_continuesuperise:
				intent = new Intent(this, MainActivity.class);
				// CLEAR_TOP with "position" 0 brings back an existing MainActivity and closes the
				// screens above it, this one included.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("position", 0);
				this.startActivity(intent);
				break;
			}
		}
	}
}
