/*
 * Parses the reply to a save password request into a plain BaseObjectBean with fastjson. The bean
 * is stored on the owning SavePasswordRequest and passed to SavePasswordCallback.onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.SavePasswordCallback;
import com.jaldavo.util.ToastUtil;

class SavePasswordSuccessListener implements Response.Listener {
    final SavePasswordRequest owner;
    SavePasswordSuccessListener(SavePasswordRequest savepasswordrequest, Context context, SavePasswordCallback savepasswordcallback)
    {
        super();
        this.owner = savepasswordrequest;
        this.context = context;
        this.callback = savepasswordcallback;
    }

    @Override
    public void onResponse(Object obj)
    {
        handleResponse((String)obj);
    }

    public void handleResponse(String s){
        // The raw reply is logged under TAGW before parsing.
        Log.d("TAGW",s);
        try{
            // The raw class is used, so no generic element type is passed to fastjson for nested
            // data.
            owner.result=JSON.parseObject(s,BaseObjectBean.class);
        }catch (Exception e){
            // A parse failure shows a toast and returns: the callback hears nothing, and
            // owner.result is left as it was.
            ToastUtil.showToast(context,"服务器开了个小差，请稍后再试");
            return;
        }
        callback.onSuccess(owner.result);
    }
    final Context context;
    final SavePasswordCallback callback;
}
