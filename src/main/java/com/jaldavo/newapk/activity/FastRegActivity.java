package com.jaldavo.newapk.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.jaldavo.R;
import com.jaldavo.activity.RegisterActivity;

/**
 * 快速注册: the phone registration, opened from the login with the number that has no account
 * yet ("mobile") already filled in.
 */
public class FastRegActivity extends RegisterActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((EditText) findViewById(R.id.editText_phont_number)).setText(getIntent().getStringExtra("mobile"));
	}
}
