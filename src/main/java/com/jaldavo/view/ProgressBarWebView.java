package com.jaldavo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress bar along its top while a page loads.
 */
public class ProgressBarWebView extends WebView {

	final ProgressBar progressBar;

	public ProgressBarWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		int height = (int) (3 * getResources().getDisplayMetrics().density);
		addView(progressBar, new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
		setWebChromeClient(new ProgressClient(this));
	}

	/** Moves the bar with the load and hides it when done. */
	static final class ProgressClient extends WebChromeClient {
		final ProgressBarWebView view;

		ProgressClient(ProgressBarWebView view) {
			this.view = view;
		}

		@Override
		public void onProgressChanged(WebView webView, int newProgress) {
			view.progressBar.setProgress(newProgress);
			view.progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
		}
	}
}
