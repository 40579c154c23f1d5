/*
 * Shows a web page at a fixed address inside a progress-bar WebView, under a title bar whose
 * refresh button reloads that address and whose back button closes the screen. Downloads and page
 * navigation are handed to separate listener and client objects that are given this activity.
 */
package com.jaldavo.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.view.ProgressBarWebView;

public class NotifyActivity extends LoadingActivity implements OnClickListener{
	private TextView titleView;
	private ImageView menuButton;
	private ImageView backButton;
	ProgressBarWebView webView;
	private String url;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notify);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(R.string.title_activity_notify);
		url="http://www.baidu.com";
		webView=(ProgressBarWebView) findViewById(R.id.notify_webview);
		menuButton=(ImageView) findViewById(R.id.menuItem);
		menuButton.setImageResource(R.mipmap.btn_refresh);
		menuButton.setOnClickListener(this);
		menuButton.setVisibility(View.VISIBLE);
		backButton=(ImageView) findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);
		WebSettings webSettings=webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webView.setDownloadListener(new NotifyDownloadListener(this));
		webView.loadUrl(url);
		webView.setWebViewClient(new NotifyWebViewClient(this));
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_back:finish();
		break;
		// The reload uses the stored starting address, not the page currently shown, so refresh
		// returns to the first page after any navigation.
		case R.id.menuItem:webView.loadUrl(url);
		break;
		}
	}

}
