package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.WinEcsureBean;

/**
 * Success delivers a WinEcsureBean, and the error method is named onLoadError.
 */
public interface WinEcsureCallback {
	void onSuccess(WinEcsureBean winEcsureBean);
	void onLoadError(VolleyError error);
}
