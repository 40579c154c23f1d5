package com.jaldavo.activity;

import android.os.Bundle;

/**
 * 计算详情: the calculation page of an issue, from the "url" extra.
 */
public class CalculateDetialActivity extends BaseWebViewActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getIntent().putExtra("title", "计算详情");
		super.onCreate(savedInstanceState);
		webView.setDownloadListener(new CalculateDownloadListener(this));
		webView.setWebViewClient(new CalculateWebViewClient(this));
	}
}
