/*
 * onSuccess gets a SesameSeedsBean, and onError gets the VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.SesameSeedsBean;

public interface SesameSeedsCallback {
	void onSuccess(SesameSeedsBean sesameSeedsBean);
	void onError(VolleyError error);
}
