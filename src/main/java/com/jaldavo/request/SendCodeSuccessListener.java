/*
 * Parses the reply to a send code request with Gson into a BaseObjectBean. The bean is stored on
 * the owning SendCodeRequest and passed to SendCodeCallback.onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.SendCodeCallback;
import com.jaldavo.util.ToastUtil;

class SendCodeSuccessListener implements Response.Listener {
    final SendCodeRequest owner;

    SendCodeSuccessListener(SendCodeRequest sendcoderequest, Context context, SendCodeCallback sendcodecallback)
    {
        super();
        this.owner = sendcoderequest;
        this.context = context;
        this.callback = sendcodecallback;
    }

    @Override
    public void onResponse(Object obj)
    {
        handleResponse((String)obj);

    }

    public void handleResponse(String s){
        Log.d("TAGW",s);
        // A new Gson is built for each reply; it keeps no state between calls here.
        Gson gson = new Gson();
        try{
            // Gson reports malformed JSON by throwing, which the catch below handles.
            owner.result = gson.fromJson(s, BaseObjectBean.class);
        }catch (Exception e){
            // On failure the user sees a toast and no callback runs; owner.result keeps its
            // earlier value.
            ToastUtil.showToast(context,"服务器开了个小差，请稍后再试");
            return;
        }
        callback.onSuccess(owner.result);
    }
    final Context context;
    final SendCodeCallback callback;


}
