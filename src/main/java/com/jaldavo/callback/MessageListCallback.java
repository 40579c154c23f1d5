package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * Cart list whose size is the badge count (BaseListBean).
 */
public interface MessageListCallback {
	void onMessageList(BaseListBean baseListBean);
	void onMessageListError(VolleyError error);
}
