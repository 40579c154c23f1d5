/*
 * Sends the card_zc/zc_ing GET request with uid, id, phone and money appended after the common
 * parameters. CardZcListener receives the parsed results and CardZcErrorListener receives
 * failures. result is the bean the listener overwrites on each successful parse.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.CardZcCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class CardZcRequest extends BaseRequest {

    private RequestQueue requestQueue;
    private String urlPath = "card_zc/zc_ing?";

    BaseObjectBean result = new BaseObjectBean();

    /**
     * 请求数据
     */
    public void requestCardZc(String uid, String isuid,String phone,String money,final CardZcCallback requestCallback,
                                      final Context context) {

        requestQueue = ImageLoaderUtil.getRequestQueue();
        // The isuid argument is sent under the name "id". Example: uid "3", isuid "8", phone "p"
        // and money "10" append "&uid=3&id=8&phone=p&money=10".
        String url = baseUrl
                + urlPath
                + commonParams(context)
                + "&uid="
                + uid
                + "&id="
                + isuid
                + "&phone="
                + phone
                + "&money="
                + money;
        // 使用volley框架
        StringRequest request = new StringRequest(url,new CardZcListener( this, context,
                requestCallback), new CardZcErrorListener( this, requestCallback));
        // The request makes one 10 s attempt with no retries, and DEFAULT_BACKOFF_MULT has no
        // effect when the retry count is zero.
        request.setRetryPolicy(new DefaultRetryPolicy(
                10000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));// 请求10秒
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
