package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * onBannerList gets the BaseListBean, and onBannerError gets the VolleyError.
 */
public interface SlideListCallback {
	void onBannerList(BaseListBean baseObjectBean);
	void onBannerError(VolleyError error);
}
