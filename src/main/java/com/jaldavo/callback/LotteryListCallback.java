package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * Result of the lottery list (BaseListBean of WinMessageListBean).
 */
public interface LotteryListCallback {
	void onSuccess(BaseListBean baseListBean);
	void onError(VolleyError error);
}
