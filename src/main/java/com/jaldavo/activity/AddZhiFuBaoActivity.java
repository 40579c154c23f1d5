/*
 * Shows the unbound-Alipay screen, whose bind button opens the binding form through
 * AddZhiFuBaoOpenSetListener.
 */
package com.jaldavo.activity;

import android.os.Bundle;
import android.view.View;

import com.jaldavo.R;

/**
 * 支付宝未绑定: the way to the binding form.
 */
public class AddZhiFuBaoActivity extends LoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_zhifubao);
        findViewById(R.id.btn_bind_alipay).setOnClickListener(new AddZhiFuBaoOpenSetListener(this));
    }

    /**
     * Closes the screen and returns to the one that opened it.
     */
    public void back(View v) {
        finish();
    }
}
