/*
 * Fetches one page of the people who joined a goods issue and reports it through a
 * JoinPeopleRequestCallback. The request is a GET whose replies go to JoinPeopleListener or
 * JoinPeopleErrorListener, and both of them are given this object.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.JoinPeopleRequestCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 参与记录请求类: participants of one issue, by page.
 */
public class JoinPeopleApi extends BaseRequest {
    private String path = "goods/get_join_people?";

    BaseObjectBean result = new BaseObjectBean();

    private RequestQueue requestQueue;

    public void requestJoinPeople(String goodsId, int page, JoinPeopleRequestCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // The path ends in '?', so the common parameters follow it directly and id and page are
        // added with '&'; goodsId is appended as given, not encoded.
        String url = baseUrl + path + getCommonParams(context) + "&id=" + goodsId + "&page=" + page;
        StringRequest request = new StringRequest(url, new JoinPeopleListener(this, context, callback), new JoinPeopleErrorListener(this, callback));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
