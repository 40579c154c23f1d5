/*
 * Shows a picture-and-text detail page in a WebView, loading the URL passed as the launching
 * Intent's "url" extra. initViews finds the views and sets the title and refresh icon.
 * setupWebView then enables JavaScript, attaches the download and page clients and loads the URL.
 * The refresh icon reloads that same URL and the back icon finishes the activity.
 */
package com.jaldavo.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.view.ProgressBarWebView;

/**
 * 图文详情
 */
public class PictureActivity extends LoadingActivity implements View.OnClickListener {
    ProgressBarWebView webView;
    private TextView titleView;
    private ImageView refreshButton,backButton;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        url = getIntent().getStringExtra("url");

        // initViews must come first, because setupWebView uses the webView it assigns.
        initViews();
        setupWebView();
        ActivityUtil.init(this);

    }

    /**
     * JavaScript is enabled before the first load so that scripts on the page run from the start.
     */
    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setDownloadListener(new PictureDownloadListener(this));
        webView.loadUrl(url);
        webView.setWebViewClient(new PictureWebViewClient(this));
    }

    private void initViews() {
        webView = (ProgressBarWebView) this.findViewById(R.id.tuwen_webview);

        titleView = (TextView) findViewById(R.id.title);
        titleView.setText("图文详情");

        backButton = (ImageView)findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);

        refreshButton = (ImageView)findViewById(R.id.menuItem);
        refreshButton.setImageResource(R.mipmap.btn_refresh);
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menuItem:
                // Reloads the URL from the Intent, not whatever page the WebView has navigated to
                // since.
                webView.loadUrl(url);
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

}
