package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Detail of one win record (BaseObjectBean of WinRecordsInfoBean).
 */
public interface WinRecordsDetailCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
