/*
 * Fetches winner info for one id and queues the request; the goods id given at construction is not
 * sent but comes back to the callback with the result parsed by WinMemberInfoListener.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.BaseObjectValueCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class WinMemberInfoRequest extends BaseRequest {

    /**
     * Starts as an empty bean; each successful parse replaces it.
     */
    BaseObjectBean memberInfo = new BaseObjectBean();
    private String memberInfoPath = "goods/get_win_member_info?";
    /**
     * Set once in the constructor and only echoed to the callback; it is never added to the URL.
     */
    int goodsId;

    public WinMemberInfoRequest(int goodsId) {
        this.goodsId = goodsId;
    }

    private RequestQueue queue;

    public void fetchWinMemberInfo(String id, final BaseObjectValueCallback callback, final Context context) {
        queue = ImageLoaderUtil.getRequestQueue();
        String url = baseUrl + memberInfoPath + getCommonParams(context) + "&id=" + id;
        Log.e("url", url);
        StringRequest mStringRequest = new StringRequest(url, new com.jaldavo.request.WinMemberInfoListener(this, context, callback), new com.jaldavo.request.WinMemberInfoErrorListener(this, callback));
        // One attempt with a 10000 ms timeout and no retries.
        DefaultRetryPolicy mpolicy = new DefaultRetryPolicy(10000, 0, 1);
        mStringRequest.setRetryPolicy(mpolicy);
        ImageLoaderUtil.addToQueue(mStringRequest, queue);
    }
}
