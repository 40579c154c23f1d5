/*
 * Wraps Android's CountDownTimer so that a caller gets its ticks and its end through a listener
 * instead of subclassing it.
 */
package com.jaldavo.util;

import android.os.CountDownTimer;

/**
 * A countdown that hands its ticks and its end to one listener.
 */
public class CountDownHelper extends CountDownTimer {

	public interface OnCountDownListener {
		void onTick(long millisUntilFinished);

		void onFinish();
	}

	private OnCountDownListener listener;

	public CountDownHelper(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}

	/**
	 * Must be set before start(), since onTick and onFinish call the listener without a null
	 * check.
	 */
	public void setOnCountDownListener(OnCountDownListener listener) {
		this.listener = listener;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		listener.onTick(millisUntilFinished);
	}

	@Override
	public void onFinish() {
		listener.onFinish();
	}
}
