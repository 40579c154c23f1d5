/*
 * Shows the result of a payment from its intent extras, and offers two ways out: closing the
 * screen, or going back to the main screen. onCreate fills the title and the summary line, then
 * registers the screen with ActivityUtil.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.util.ActivityUtil;

/**
 * 支付结果: opened after an order is paid, with extras "title", "count" (goods), "zongrenci"
 * (person-times) and "data" (the goods paid).
 */
public class WebViewActivity extends LoadingActivity {
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initData looks up the title and result views.
        setContentView(R.layout.activity_payresult);
        initView();
        initData();
        ActivityUtil.addActivity(this);
    }

    /**
     * A missing count or zongrenci extra reads as 0; count 2 and zongrenci 15 give
     * 您成功参与了2件商品，共15人次.
     */
    private void initData() {
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_pay_result)).setText("您成功参与了"
                + getIntent().getIntExtra("count", 0) + "件商品，共"
                + getIntent().getIntExtra("zongrenci", 0) + "人次");
    }

    private void initView() {

    }

    public void onClick(View view) {
        // A null view is ignored.
        if (view != null) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.tv_pay_jixu:
                    intent = new Intent(this, MainActivity.class);
                    // CLEAR_TOP finishes the activities above an existing MainActivity instead of
                    // stacking a new one, and position 0 names the tab it should show.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("position", 0);
                    this.startActivity(intent);
                    break;
            }
        }
    }
}
