/*
 * onSuccess receives a CommissiondetailsBean, and onError receives the VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.CommissiondetailsBean;

public interface CommissiondetailsCallback {
	void onSuccess(CommissiondetailsBean commissiondetailsBean);
	void onError(VolleyError error);
}
