/*
 * Requests one page of the invitation list as a GET, routing the body to InvitationListListener
 * and failures to InvitationListErrorListener. commissionDetails starts as an empty
 * CommissiondetailsBean, and the listener replaces it on each successful parse, so a reused
 * request object exposes the latest page.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.CommissiondetailsBean;
import com.jaldavo.callback.CommissiondetailsCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class InvitationListRequest extends BaseRequest {

    private RequestQueue requestQueue;
    private String urlPath = "invitation/get_invitation_list?";
    CommissiondetailsBean commissionDetails=new CommissiondetailsBean();

    /**
     * 请求数据
     */
    public void requestInvitationList(String uid,String page,final CommissiondetailsCallback requestCallback,
                                        final Context context) {


        requestQueue = ImageLoaderUtil.getRequestQueue();
        // The page size is fixed at 6, and only page varies. Example: uid "12" with page "2"
        // appends "&uid=12&page=2&size=6".
        String url = baseUrl
                + urlPath
                + commonParams(context)
                + "&uid="
                +uid
                +"&page="
                +page
                +"&size=6";
        // 使用volley框架
        StringRequest request = new StringRequest(url,new InvitationListListener( this, context,
                requestCallback),
                new InvitationListErrorListener( this, requestCallback));
        // One 10 s attempt with no retries, so the backoff multiplier has no effect.
        request.setRetryPolicy(new DefaultRetryPolicy(
                10000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));// 请求10秒
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
