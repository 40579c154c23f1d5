/*
 * Fetches member-centre data for a user with type 2 and reports it through a
 * PersonInfoSecondCallback, via its own response and error listeners.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.PersonInfoSecondCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 会员中心请求类 (second variant, BaseObjectBean of PersonDataBean).
 */
public class PersonInfoSecondRequest extends BaseRequest {
    private String path = "member/get_member_center?";

    BaseObjectBean result = new BaseObjectBean();

    private RequestQueue requestQueue;

    public void requestPersonInfo(String uid, PersonInfoSecondCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // The endpoint is the same as in PersonInfoThirdRequest; only the type value '2' and the
        // listener pair tell the two requests apart.
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&type=" + "2";
        StringRequest request = new StringRequest(url, new PersonInfoSecondResponseListener(this, context, callback), new PersonInfoSecondErrorListener(this, callback));
        // A single attempt: Volley waits 10000 ms and does not retry.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
