/*
 * Success handler for PersonInfoThirdRequest. The logged body is parsed into
 * BaseObjectBean<PersonDataBean> through PersonInfoThirdTypeReference and stored in the owner's
 * result field. That same object is then passed to PersonInfoThirdCallback.onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.PersonInfoThirdCallback;
import com.jaldavo.util.ToastUtil;

class PersonInfoThirdResponseListener implements  Response.Listener
{
    final PersonInfoThirdRequest owner;
    final Context context;
    final PersonInfoThirdCallback listener;

    PersonInfoThirdResponseListener(PersonInfoThirdRequest owner, Context context, PersonInfoThirdCallback listener)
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
                // A parse exception shows a generic server-error toast and returns early, so
                // onSuccess is skipped and owner.result keeps its previous value.
                owner.result = JSON.parseObject(s, new PersonInfoThirdTypeReference(this));
            } catch (Exception e) {
                ToastUtil.showMessage(context, "服务器开了个小差，请稍后再试");
                return;
            }
            listener.onSuccess(owner.result);
    }
}
