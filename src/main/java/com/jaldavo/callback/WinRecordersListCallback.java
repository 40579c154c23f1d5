package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * The user's win records (BaseListBean of WinRecodersBean).
 */
public interface WinRecordersListCallback {
	void onSuccess6(BaseListBean baseListBean);
	void onError14(VolleyError error);
}
