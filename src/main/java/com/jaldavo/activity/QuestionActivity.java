/*
 * Shows a help page in a WebView, titled with the problem string and loading the URL passed as the
 * Intent's "url" extra. JavaScript is on, and the view has its own download and page clients. The
 * refresh icon reloads that URL and the back icon finishes the activity.
 */
package com.jaldavo.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.view.ProgressBarWebView;

/**
 * All setup happens inline in onCreate; the fields are assigned there before any click can reach
 * onClick.
 */
public class QuestionActivity extends LoadingActivity implements View.OnClickListener {

    ProgressBarWebView webView;

    private String url;
    private TextView titleView;
    private ImageView refreshButton, backButton;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);

        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(R.string.problem);

        url = getIntent().getStringExtra("url");
        webView = (ProgressBarWebView) findViewById(R.id.question_webview);
        refreshButton = (ImageView) findViewById(R.id.menuItem);
        refreshButton.setImageResource(R.mipmap.btn_refresh);
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setOnClickListener(this);

        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);

        // JavaScript is enabled before loadUrl so that scripts on the page run from the first
        // load.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setDownloadListener(new QuestionDownloadListener(this));
        webView.loadUrl(url);
        webView.setWebViewClient(new QuestionWebViewClient(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.menuItem:
                // Reloads the original Intent URL rather than the page currently shown.
                webView.loadUrl(url);
                break;
        }
    }
}
