package com.jaldavo.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.view.ProgressBarWebView;

/**
 * 网页: shows the "url" extra under the "title" extra, with back and refresh in the title bar.
 */
public class BaseWebViewActivity extends LoadingActivity implements View.OnClickListener {
	ProgressBarWebView webView;
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_webview);
		url = getIntent().getStringExtra("url");
		((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
		findViewById(R.id.btn_back).setOnClickListener(this);
		ImageView refreshButton = (ImageView) findViewById(R.id.menuItem);
		refreshButton.setImageResource(R.mipmap.btn_refresh);
		refreshButton.setOnClickListener(this);
		webView = (ProgressBarWebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// Links open inside this page, as in the other web screens.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		// Refresh reloads the starting address.
		case R.id.menuItem:
			webView.loadUrl(url);
			break;
		}
	}
}
