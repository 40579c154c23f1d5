/*
 * Success handler for the head-image upload. The body is logged and parsed with fastjson straight
 * into HeadImageBean. Because that is a plain class, no TypeReference is needed. The owner's
 * headImage field is then handed to HeadImageCallback.onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.HeadImageBean;
import com.jaldavo.callback.HeadImageCallback;
import com.jaldavo.util.ToastUtil;

class HeadImageResponseListener implements  Response.Listener
{
    final HeadImageUploadRequest owner;
    final Context context;
    final HeadImageCallback listener;

    HeadImageResponseListener(HeadImageUploadRequest owner, Context context, HeadImageCallback listener)
    {
        this.owner = owner;
        this.context = context;
        this.listener = listener;
    }

    public void onResponse(Object obj)
    {
        // StringRequest delivers a String, so the cast from the raw Listener's Object holds.
        handleResponse((String)obj);
    }

    public void handleResponse(String s)
    {
        Log.d("TAGS", s);
            try {
                owner.headImage = JSON.parseObject(s, HeadImageBean.class);
            } catch (Exception e) {
                ToastUtil.showMessage(context, "服务器开了个小差，请稍后再试");
            }
            listener.onSuccess(owner.headImage);
    }
}
