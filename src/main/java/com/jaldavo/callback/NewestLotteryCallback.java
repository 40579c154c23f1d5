package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Result of the newest lotteries (BaseObjectBean of BeanBestNewObject).
 */
public interface NewestLotteryCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onNewestLotteryError(VolleyError error);
}
