/*
 * Builds its message text and retry button in code. It then switches between an error state with a
 * retry button, an empty-data state without one, and hidden.
 */
package com.jaldavo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stands in for a screen's content when loading failed (message and a retry button that calls
 * the OnReloadListener) or when there is no data.
 */
public class NetErrorView extends LinearLayout implements View.OnClickListener {

	public interface OnReloadListener {
		void onReload();
	}

	private TextView messageText;
	private Button retryButton;
	private OnReloadListener reloadListener;

	public NetErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		messageText = new TextView(context);
		messageText.setGravity(Gravity.CENTER);
		addView(messageText);
		retryButton = new Button(context);
		retryButton.setText("重新加载");
		retryButton.setOnClickListener(this);
		// Hidden until showError runs, so the initial and empty states offer no retry.
		retryButton.setVisibility(GONE);
		addView(retryButton);
	}

	public void setOnReloadListener(OnReloadListener listener) {
		reloadListener = listener;
	}

	public void showError() {
		messageText.setText("网络不给力，请检查网络后重试");
		retryButton.setVisibility(VISIBLE);
		// The view itself is made visible as well, since hide() leaves it GONE.
		setVisibility(VISIBLE);
	}

	public void showNetError() {
		showError();
	}

	public void showNoData() {
		messageText.setText("暂无数据");
		retryButton.setVisibility(GONE);
		setVisibility(VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}

	public void hideError() {
		hide();
	}

	public void showContent() {
		hide();
	}

	/**
	 * Drops the listener and the child views.
	 */
	public void release() {
		// After release the show methods must not be called, because they use the child fields
		// that are nulled here.
		reloadListener = null;
		removeAllViews();
		messageText = null;
		retryButton = null;
	}

	@Override
	public void onClick(View v) {
		// Only the retry button has this listener, and a tap before setOnReloadListener does
		// nothing.
		if (reloadListener != null) {
			reloadListener.onReload();
		}
	}
}
