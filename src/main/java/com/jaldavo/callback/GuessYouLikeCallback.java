package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * onSuccess gets the BaseListBean, and onError gets the VolleyError.
 */
public interface GuessYouLikeCallback {
	void onSuccess(BaseListBean baseObjectBean);
	void onError(VolleyError error);
}
