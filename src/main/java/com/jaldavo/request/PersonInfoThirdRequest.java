/*
 * Fetches member-centre data for a user with type 3 and reports it through a
 * PersonInfoThirdCallback, via its own response and error listeners.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.PersonInfoThirdCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 会员中心请求类 (third variant, BaseObjectBean of PersonDataBean).
 */
public class PersonInfoThirdRequest extends BaseRequest {
    private String path = "member/get_member_center?";

    BaseObjectBean result = new BaseObjectBean();

    private RequestQueue requestQueue;

    public void requestPersonInfo(String uid, PersonInfoThirdCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // The endpoint is the same as in PersonInfoSecondRequest; only the type value '3' and the
        // listener pair tell the two requests apart.
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&type=" + "3";
        StringRequest request = new StringRequest(url, new PersonInfoThirdResponseListener(this, context, callback), new PersonInfoThirdErrorListener(this, callback));
        // A single attempt: Volley waits 10000 ms and does not retry.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
