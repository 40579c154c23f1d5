/*
 * Sends a won card either to recharge (submit) or to sell (sell). Both go through send and differ
 * only in the endpoint path. The URL is the API root, then the path, the signed common query, and
 * the user, shop, record, type, secret and card-type values. ActionResponseListener takes the
 * reply and ActionErrorListener the failure; both get this request and the callback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.CardActionCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 卡密行为请求类: recharges or sells a won card; card info is still read through CardInfoRequest.
 */
public class ActionRequest extends CardInfoRequest {
    private String submitPath = "card/card_recharge?";
    private String sellPath = "card/card_sell?";

    BaseObjectBean result = new BaseObjectBean();

    public void submit(String uid, String shopid, String rid, String type, String secretUid, String cardType,
                       CardActionCallback callback, Context context) {
        send(submitPath, uid, shopid, rid, type, secretUid, cardType, callback, context);
    }

    public void sell(String uid, String shopid, String rid, String type, String secretUid, String cardType,
                     CardActionCallback callback, Context context) {
        send(sellPath, uid, shopid, rid, type, secretUid, cardType, callback, context);
    }

    private void send(String path, String uid, String shopid, String rid, String type, String secretUid,
                      String cardType, CardActionCallback callback, Context context) {
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&shopid=" + shopid
                + "&rid=" + rid + "&type=" + type + "&secret_uid=" + secretUid + "&card_type=" + cardType;
        StringRequest request = new StringRequest(url, new ActionResponseListener(this, context, callback),
                new ActionErrorListener(this, callback));
        // A 10-second timeout with zero retries means a slow reply fails once to the error
        // listener, and the recharge or sale is not sent again.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, ImageLoaderUtil.getRequestQueue());
    }
}
