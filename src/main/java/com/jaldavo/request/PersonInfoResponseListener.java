/*
 * Success handler for MemberCenterRequest. The logged body is parsed with fastjson into
 * BaseObjectBean<PersonDataBean> via PersonInfoTypeReference. It is stored in the owner's result
 * field, and that same object is given to MemberCenterCallback.onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.MemberCenterCallback;
import com.jaldavo.util.ToastUtil;

class PersonInfoResponseListener implements  Response.Listener
{
    final MemberCenterRequest owner;
    final Context context;
    final MemberCenterCallback listener;

    PersonInfoResponseListener(MemberCenterRequest owner, Context context, MemberCenterCallback listener)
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
            // If parsing throws, a generic server-error toast is shown and the method returns, so
            // neither onSuccess nor onError is called.
            owner.result = JSON.parseObject(s, new PersonInfoTypeReference(this));
        } catch (Exception e) {
            ToastUtil.showMessage(context, "服务器开了个小差，请稍后再试");
            return;
        }
        listener.onSuccess(owner.result);
    }
}
