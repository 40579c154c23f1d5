package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.BaseObjectCallback15;
import com.jaldavo.util.ToastUtil;

class ActionResponseListener implements  Response.Listener
{
    final ActionRequest owner;
    final Context context;
    final BaseObjectCallback15 listener;

    ActionResponseListener(ActionRequest owner, Context context, BaseObjectCallback15 listener)
    {
        this.owner = owner;
        this.context = context;
        this.listener = listener;
    }

    public void onResponse(Object obj)
    {
        handleResponse((String)obj);
    }

    public void handleResponse(String s)
    {
        Log.d("TAGS", s);
            try {
                owner.result = JSON.parseObject(s, new ActionTypeReference(this));
            } catch (Exception e) {
                ToastUtil.showMessage(context, "服务器开了个小差，请稍后再试");
                return;
            }
            listener.onSuccess(owner.result);
    }
}
