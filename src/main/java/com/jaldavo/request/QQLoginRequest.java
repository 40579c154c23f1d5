/*
 * Performs the QQ login call. requestQqLogin builds the URL from baseUrl, the path and the signed
 * query. It hands that URL, POST, the success and error listeners, and the openid, qquid and
 * qqimgurl values to ThirdPartyLoginRequest, which is then queued. Both listeners receive this
 * instance and the QQloginCallback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.QQloginBean;
import com.jaldavo.callback.QQloginCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * QQ登录请求
 */
public class QQLoginRequest extends BaseRequest {


    private String path = "login/qq_login?";

    private RequestQueue requestQueue;
    /**
     * Package-private and starts as an empty QQloginBean; the listeners are given this request
     * instance as their owner.
     */
    QQloginBean result = new QQloginBean();

    public void requestQqLogin(QQloginCallback loginCallback, String openid,
                               String qquid, String qqimgurl, Context context) {

        requestQueue = ImageLoaderUtil.getRequestQueue();
        String requestUrl = baseUrl + path + getSignQuery(context);//拼装请求的地址
        StringRequest request = new ThirdPartyLoginRequest(
                this,
                Request.Method.POST,
                requestUrl,
                //请求成功的回调
                new QqLoginSuccessListener(this, loginCallback),
                //请求出错时的回调
                new QqLoginErrorListener(this, loginCallback),
                openid,qquid,qqimgurl
        );

        // A 2500 ms timeout, a quarter of the 10000 ms the other requests in this package use.
        request.setRetryPolicy(new DefaultRetryPolicy(2500//设置超时
                , 0, //最大尝试次数 0不尝试
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue); //加入请求队列
    }

}
