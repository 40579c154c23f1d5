/*
 * Sends the member head-image upload call. uploadHeadImage appends the result of getCommonParams,
 * plus the uid as secret_uid, to baseUrl and the path. It issues this as a StringRequest.
 * HeadImageResponseListener stores the parsed bean in headImage before calling the callback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.HeadImageBean;
import com.jaldavo.callback.HeadImageCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 会员中心头像上传请求
 *
 */
public class HeadImageUploadRequest extends BaseRequest {

    private String path = "member/do_upload_touimg?";

    private RequestQueue requestQueue;
    /**
     * Starts as an empty bean; the response handler overwrites it on each parse that succeeds.
     */
    HeadImageBean headImage = new HeadImageBean();

    public void uploadHeadImage(String uid, HeadImageCallback imageCallback, Context context) {

        requestQueue = ImageLoaderUtil.getRequestQueue();
        String requestUrl = baseUrl + path + getCommonParams(context) + "&secret_uid=" + uid;//拼装请求的地址
        StringRequest request = new StringRequest(
                requestUrl,
                //请求成功的回调
                new HeadImageResponseListener(this, context, imageCallback),
                //请求出错时的回调
                new HeadImageErrorListener(this, imageCallback));
        // Ten-second timeout with zero retries, so a failed upload call reaches
        // HeadImageErrorListener once.
        request.setRetryPolicy(new DefaultRetryPolicy(10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }

}
