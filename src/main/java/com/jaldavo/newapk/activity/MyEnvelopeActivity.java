/*
 * Red-packet screen with two tabs. Tapping either tab text calls a tab listener given this
 * activity. The fragment manager, the two tab fragments and the view_can_use and view_no_use views
 * sit in fields. The back icon goes to MyEnvelopeCloseListener, and the built activity registers
 * itself with ActivityUtil.
 */
package com.jaldavo.newapk.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.activity.LoadingActivity;
import com.jaldavo.newapk.activity.fragment.AvailableFragment;
import com.jaldavo.newapk.activity.fragment.NotAvailableFragment;
import com.jaldavo.util.ActivityUtil;

/**
 * 我的红包: available and used/expired red packets in two tabs.
 */
public class MyEnvelopeActivity extends LoadingActivity {

	TextView canUseText;
	TextView noUseText;
	View oneLayout;
	View twoLayout;
	AvailableFragment availableFragment;
	NotAvailableFragment notAvailableFragment;
	FragmentManager fragmentManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_envelope);
		fragmentManager = getSupportFragmentManager();
		canUseText = (TextView) findViewById(R.id.tv_can_use);
		noUseText = (TextView) findViewById(R.id.tv_no_use);
		oneLayout = findViewById(R.id.view_can_use);
		twoLayout = findViewById(R.id.view_no_use);
		findViewById(R.id.iv_envelope_back).setOnClickListener(new MyEnvelopeCloseListener(this));
		canUseText.setOnClickListener(new MyEnvelopeAvailableTabListener(this));
		noUseText.setOnClickListener(new MyEnvelopeNotAvailableTabListener(this));
		// The available tab shows first.
		canUseText.performClick();
		ActivityUtil.addActivity(this);
	}
}
