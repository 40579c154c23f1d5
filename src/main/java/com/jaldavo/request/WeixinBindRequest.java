/*
 * Sends the WeChat-bind call as a GET that carries uid, openid, unionid, nickname and secret_uid
 * in the query string. The response listener also gets the nickname, so a successful reply can be
 * reported back together with it. Failures go to WeixinBindErrorListener.
 */
package com.jaldavo.request;

import android.content.Context;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.BaseObjectMessageCallback;
import com.jaldavo.util.ImageLoaderUtil;

//绑定微信
public class WeixinBindRequest extends BaseRequest {
    private RequestQueue queue;
    private String path = "member/weixinBand?";
    //根节点
    BaseObjectBean result = new BaseObjectBean();

    public void bindWeixin(String uid , String openid, String unionid, String nickname, String secret_uid, BaseObjectMessageCallback callback, final Context context) {
        queue = ImageLoaderUtil.getRequestQueue();
        // openid, unionid and secret_uid are appended as given and nickname is URL-encoded, since
        // this request is a GET.
        String url = baseUrl +  path + getCommonParams(context) + "&uid=" + uid+"&openid="+openid+"&unionid="+unionid+"&nickname="+Uri.encode(nickname)+"&secret_uid="+secret_uid;
        com.android.volley.toolbox.StringRequest mStringRequest = new com.android.volley.toolbox.StringRequest(url,
                new WeixinBindResponseListener(this, context,callback,nickname), new WeixinBindErrorListener(this, callback));
        // Each attempt waits up to 10000 ms; the backoff multiplier only scales the timeout on a
        // retry.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // 使用上面的有参构造函数的情况下，重试次数设为0次
        ImageLoaderUtil.addRequest(mStringRequest, queue);
    }

}
