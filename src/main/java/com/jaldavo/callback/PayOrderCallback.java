package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Order summary before paying (BaseObjectBean of PayOrderBean).
 */
public interface PayOrderCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError22(VolleyError error);
}
