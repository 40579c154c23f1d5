/*
 * Screen that shows the phone-binding layout. It inherits the analytics and push lifecycle hooks
 * and the progress dialog helpers from LoadingActivity.
 */
package com.jaldavo.activity;

import android.os.Bundle;

import com.jaldavo.R;
import com.jaldavo.util.ActivityUtil;

/**
 * 手机绑定
 */
public class BindTelActivity extends LoadingActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_tel);
        ActivityUtil.init(this);
    }
}
