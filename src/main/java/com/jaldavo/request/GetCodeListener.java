/*
 * Success handler for a SmsCodeApi request: it parses the body with fastjson through
 * EmptyObjectTypeReference into a local BaseObjectBean and passes that bean to
 * SmsCodeCallback.onSuccess. Most listeners here store their result on the owner, but this one
 * keeps it in a local variable, so repeated responses share no state through it.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.EmptyBean;
import com.jaldavo.callback.SmsCodeCallback;
import com.jaldavo.util.ToastUtil;

class GetCodeListener implements Response.Listener<String> {
    final SmsCodeApi owner;
    final Context paramContext;
    final SmsCodeCallback<EmptyBean> paramRequestCallback;

    GetCodeListener(SmsCodeApi paramGetCodeRequet, Context paramContext,
                    SmsCodeCallback<EmptyBean> paramRequestCallback) {
        this.owner = paramGetCodeRequet;
        this.paramContext = paramContext;
        this.paramRequestCallback = paramRequestCallback;
    }

    public void onResponse(String paramString) {
        handleResponse(paramString);
    }

    /**
     * result starts as a new bean, but if parsing throws, onSuccess is not called after the
     * toast.
     */
    public void handleResponse(String response){
        BaseObjectBean result = new BaseObjectBean();
        try {
            result = (BaseObjectBean) JSON.parseObject(response,
                    new EmptyObjectTypeReference(this));
            // The body is logged only after a successful parse. On failure the body is not logged;
            // only the exception is, under the tag "GetCodeRequet".
            Log.d("TAG", "------------" + response);
        } catch (Exception localException) {
            Log.e("GetCodeRequet", "requestGetCode", localException);
            ToastUtil.show(this.paramContext, "服务器开了个小差，请稍后再试");
            return;
        }
        this.paramRequestCallback.onSuccess(result);
    }
}
