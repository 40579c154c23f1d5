/*
 * onAccepted gets a result String, and onRejected gets an input String.
 */
package com.jaldavo.callback;

public interface StringResultCallback {
	void onAccepted(String result);
	void onRejected(String input);
}
