/*
 * Volley success handler for an ActionRequest. It logs the raw body and parses it with fastjson
 * into BaseObjectBean<EmptyBean> through ActionTypeReference. It stores the result in the owner's
 * result field and passes that same object to the CardActionCallback's onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.CardActionCallback;
import com.jaldavo.util.ToastUtil;

class ActionResponseListener implements  Response.Listener
{
    final ActionRequest owner;
    final Context context;
    final CardActionCallback listener;

    ActionResponseListener(ActionRequest owner, Context context, CardActionCallback listener)
    {
        this.owner = owner;
        this.context = context;
        this.listener = listener;
    }

    public void onResponse(Object obj)
    {
        // The cast holds because the paired StringRequest delivers the body as a String; the raw
        // Listener type only declares Object.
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
