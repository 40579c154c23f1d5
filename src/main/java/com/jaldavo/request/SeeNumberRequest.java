/*
 * Fetches a user's codes from one endpoint in two ways: requestSeeNumber names the goods and issue
 * with shopid and qishu, and requestSeeNumberFallback names one buy record with rid. Each uses its
 * own listener pair, and both report through a SeeNumberCallback. Neither call waits for the other
 * or depends on it.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.SeeNumberCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 查看号码请求类: the codes of one issue (BaseObjectBean of BeanSeeNumber).
 */
public class SeeNumberRequest extends BaseRequest {
    private String path = "member/get_see_number?";

    BaseObjectBean result = new BaseObjectBean();

    private RequestQueue requestQueue;

    public void requestSeeNumber(String uid, String shopid, String qishu, SeeNumberCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // shopid and qishu are appended unencoded after uid.
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&shopid=" + shopid + "&qishu=" + qishu;
        StringRequest request = new StringRequest(url, new SeeNumberSuccessListener(this, context, callback), new SeeNumberErrorListener(this, callback));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }

    /**
     * The codes of one buy record, by its rid.
     */
    public void requestSeeNumberFallback(String uid, String rid, SeeNumberCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // Same path, but rid replaces shopid and qishu, so this query carries no goods or issue.
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&rid=" + rid;
        StringRequest request = new StringRequest(url, new SeeNumberFallbackSuccessListener(this, context, callback), new SeeNumberFallbackErrorListener(this, callback));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
