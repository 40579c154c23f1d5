/*
 * A Runnable whose run method does nothing at all.
 */
package com.jaldavo.newapk.activity;

//	空的线程
final class EmptyRunnable implements Runnable {
	EmptyRunnable() {
	}

	public void run() {
	}
}
