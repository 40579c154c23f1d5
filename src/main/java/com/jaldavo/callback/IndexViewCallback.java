/*
 * Supplies a View through getView and is passed an int index through onIndexChanged.
 */
package com.jaldavo.callback;

import android.view.View;

public interface IndexViewCallback {
	View getView();
	void onIndexChanged(int index);
}
