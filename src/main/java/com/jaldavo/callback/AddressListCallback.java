package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * Result of the member's address list (BaseListBean of PersonAddressBean).
 */
public interface AddressListCallback {
	void onSuccess(BaseListBean baseListBean);
	void onError(VolleyError error);
}
