/*
 * Success handler used with a ModUsernameRequest. It logs the body and parses it into
 * BaseObjectBean<EmptyBean> through MemberCenterTypeReference. It writes that object into the
 * owner's result, then calls ModUsernameRequestCallback.onSuccess with it.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.ModUsernameRequestCallback;
import com.jaldavo.util.ToastUtil;

class MemberCenterResponseListener implements  Response.Listener
{
    final ModUsernameRequest owner;
    final Context context;
    final ModUsernameRequestCallback listener;

    MemberCenterResponseListener(ModUsernameRequest owner, Context context, ModUsernameRequestCallback listener)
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
                // A parse exception shows the generic server-error toast and returns early, so
                // onSuccess is not called and owner.result keeps its prior value.
                owner.result = JSON.parseObject(s, new MemberCenterTypeReference(this));
            } catch (Exception e) {
                ToastUtil.showMessage(context, "服务器开了个小差，请稍后再试");
                return;
            }
            listener.onSuccess(owner.result);

    }
}
