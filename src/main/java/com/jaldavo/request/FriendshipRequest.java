/*
 * Fetches a member's friendship data with a GET built from baseUrl, this endpoint, commonParams
 * and uid. The request is queued on ImageLoaderUtil's shared queue with a single attempt.
 * FriendshipListener writes the parsed reply into result, and FriendshipErrorListener reports
 * network failures, both through the same callback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.PersonalDataFriendBean;
import com.jaldavo.callback.FriendshipCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class FriendshipRequest extends BaseRequest {
    private String endpoint;
    private RequestQueue requestQueue;
    /**
     * Package-visible for FriendshipListener to replace; it starts as an empty bean.
     */
    BaseObjectBean<PersonalDataFriendBean> result;

    /**
     * 地址
     */
    public FriendshipRequest() {
        endpoint = "member/get_member_friendship?";
        result = new BaseObjectBean<PersonalDataFriendBean>();
    }

    /**
     * 获取好友信息
     *
     * @param uid     用户UID
     * @param call    回调
     * @param context 上下文
     */

    public void getFriendship(final String uid,
                              final FriendshipCallback call, final Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String requestString = baseUrl + endpoint + commonParams(context)
                + "&uid=" + uid;
        // The three-argument StringRequest constructor issues a GET.
        StringRequest stringRequest = new StringRequest(requestString,
                new FriendshipListener(this, context, call),
                new FriendshipErrorListener(this, call));
        // Ten-second timeout and zero retries, so a failure reaches the error listener after one
        // attempt.
        stringRequest
                .setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1));
        ImageLoaderUtil.addToRequestQueue(stringRequest, requestQueue);
    }
}
