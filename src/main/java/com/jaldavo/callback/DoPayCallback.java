package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Result of paying an order (BaseObjectBean of WebViewCallBackBean).
 */
public interface DoPayCallback {
	void onSuccess10(BaseObjectBean baseObjectBean);
	void onError23(VolleyError error);
}
