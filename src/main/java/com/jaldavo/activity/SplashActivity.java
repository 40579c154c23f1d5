package com.jaldavo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.bean.SplashBean;
import com.jaldavo.callback.SplashCallback;
import com.jaldavo.config.IntentExtras;
import com.jaldavo.request.SplashRequest;

/**
 * 启动页: shows the server's advert for three seconds, then opens MainActivity with the advert in
 * its "class" bundle. Tapping the advert records in IntentExtras.limit what MainActivity then
 * opens: 0 its web page, 1 its goods, 2 the search; the skip button (3) opens nothing.
 */
public class SplashActivity extends Activity implements SplashCallback {
	private static final long SPLASH_TIME_MS = 3000;

	View adLayout;

	private SplashBean splashBean;

	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		adLayout = findViewById(R.id.ad_layout);
		// A tap from an earlier start must not open its advert again.
		IntentExtras.limit = 100;
		new SplashRequest().loadSplash(this, this);
		handler.postDelayed(new SplashStartRunnable(this), SPLASH_TIME_MS);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onSuccess(SplashBean bean) {
		if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
			return;
		}
		splashBean = bean;
		SplashBean.DataBean ad = bean.getData().get(0);
		TextView adText = (TextView) findViewById(R.id.splash_ad);
		adText.setText(ad.getTitle());
		int type = !TextUtils.isEmpty(ad.getLink()) ? 0 : !TextUtils.isEmpty(ad.getShopid()) ? 1 : 2;
		adText.setOnClickListener(new SplashClickListener(this, type, bean));
		findViewById(R.id.splash_skip).setOnClickListener(new SplashClickListener(this, 3, bean));
		adLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onError(VolleyError error) {
		// No advert: the splash ends as usual.
	}

	final void openMainActivity() {
		Intent intent = new Intent(this, MainActivity.class);
		if (splashBean != null) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("class", splashBean);
			intent.putExtra("class", bundle);
		}
		startActivity(intent);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		finish();
	}
}
