package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.EmptyBean;
import com.jaldavo.callback.SmsCodeCallback;
import com.jaldavo.util.ToastUtil;

class FindCodeListener implements Response.Listener<String> {
    final SmsCodeApi owner;
    final Context paramContext;
    final SmsCodeCallback<EmptyBean> paramRequestCallback;

    FindCodeListener(SmsCodeApi paramGetCodeRequet, Context paramContext,
                     SmsCodeCallback<EmptyBean> paramRequestCallback) {
        this.owner = paramGetCodeRequet;
        this.paramContext = paramContext;
        this.paramRequestCallback = paramRequestCallback;
    }

    public void onResponse(String paramString) {
        handleResponse(paramString);
    }

    /**
     * Starts from an empty bean, but if parsing throws, onSuccess is not called after the toast.
     */
    public void handleResponse(String response){
        // Logged before parsing, so the raw response is written whether or not parsing succeeds.
        Log.d("TAG", "------requestGetFindCode------" + response);
        BaseObjectBean result = new BaseObjectBean();
        try {
            result = (BaseObjectBean) JSON.parseObject(response,
                    new FindCodeTypeReference(this));
        } catch (Exception localException) {
            ToastUtil.show(this.paramContext, "服务器开了个小差，请稍后再试");
            return;
        }
        this.paramRequestCallback.onSuccess(result);
    }
}
