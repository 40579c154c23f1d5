/*
 * Fetches one page of a user's invitation rewards and reports it through a RewardDetailCallback,
 * via RewardDetailSuccessListener and RewardDetailErrorListener, which are both given this object.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.RewardDetailCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 邀请奖励请求类: invite-friend rewards, by page.
 */
public class RewardDetailRequest extends BaseRequest {
    private String path = "invitation/get_reward_list?";

    /**
     * Starts as an empty bean rather than null.
     */
    BaseObjectBean result = new BaseObjectBean();

    private RequestQueue requestQueue;

    public void requestRewardDetails(String uid, int page, RewardDetailCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&page=" + page;
        StringRequest request = new StringRequest(url, new RewardDetailSuccessListener(this, context, callback), new RewardDetailErrorListener(this, callback));
        // A 10000 ms timeout and zero retries, so a slow server produces one error callback and no
        // resend.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
