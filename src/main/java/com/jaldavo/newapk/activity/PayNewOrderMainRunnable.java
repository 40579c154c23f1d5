/*
 * A Runnable whose run does nothing; running it has no effect.
 */
package com.jaldavo.newapk.activity;

//	空的线程
final class PayNewOrderMainRunnable implements Runnable {
	PayNewOrderMainRunnable() {
	}

	public void run() {
	}
}
