package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * onSuccess6 gets the BaseListBean, and onError14 gets the VolleyError.
 */
public interface WinRecordersListScreenCallback extends WinRecordersListCallback {
	void onSuccess6(BaseListBean baseObjectBean);
	void onError14(VolleyError error);
}
