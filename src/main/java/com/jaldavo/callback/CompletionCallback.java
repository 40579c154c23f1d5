/*
 * Two hooks: onStart with no arguments, and onError with a VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;

public interface CompletionCallback {
	void onStart();
	void onError(VolleyError error);
}
