/*
 * Parses the reply to a save mobile phone request into a plain BaseObjectBean with fastjson. The
 * bean is stored on the owning request and reported through the callback's onSuccess14 method.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.SaveMobilePhoneCallback;
import com.jaldavo.util.ToastUtil;

class SaveMobilePhoneSuccessListener implements Response.Listener {
    final SaveMobilePhoneRequest owner;

    SaveMobilePhoneSuccessListener(SaveMobilePhoneRequest savemobilephonerequest, Context context, SaveMobilePhoneCallback savemobilephonecallback)
    {
        super();
        this.owner = savemobilephonerequest;
        this.context = context;
        this.callback = savemobilephonecallback;
    }

    @Override
    public void onResponse(Object obj)
    {
        handleResponse((String)obj);
    }

    public void handleResponse(String s){
        Log.d("TAGW",s);
        try{
            // Parsed with the raw class rather than a TypeReference, so fastjson is given no
            // element type for nested data.
            owner.result=JSON.parseObject(s,BaseObjectBean.class);
        }catch (Exception e){
            // On any parse exception the user sees a toast and no callback method runs;
            // owner.result keeps its previous value.
            ToastUtil.showToast(context,"服务器开了个小差，请稍后再试");
            return;
        }
        // Reached only after a successful parse; this passes the same object that was just stored
        // on the owner.
        callback.onSuccess14(owner.result);
    }
    final Context context;
    final SaveMobilePhoneCallback callback;

}
