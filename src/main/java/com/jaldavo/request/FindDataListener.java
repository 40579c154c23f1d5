/*
 * Parses the FindDataRequest response with fastjson into the owner's findData field and passes
 * that field to FindDataCallback.onSuccess. Nothing is logged here.
 */
package com.jaldavo.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.BeanFindData;
import com.jaldavo.callback.FindDataCallback;
import com.jaldavo.util.ToastUtil;

class FindDataListener implements Response.Listener<String> {
    final FindDataRequest owner;
    final Context paramContext;
    final FindDataCallback<BeanFindData> paramRequestCallback;

    FindDataListener(FindDataRequest paramHomePageRequest, Context paramContext,
                     FindDataCallback<BeanFindData> paramRequestCallback) {
        this.owner = paramHomePageRequest;
        this.paramContext = paramContext;
        this.paramRequestCallback = paramRequestCallback;
    }

    public void onResponse(String paramString) {
        handleResponse(paramString);
    }

    public void handleResponse(String paramString) {
        try {
            // On failure findData keeps its earlier value, and onSuccess still follows the toast
            // because the catch does not return. Example: a non-JSON body shows the toast, and
            // then onSuccess receives the previous findData.
            this.owner.findData = ((BaseListBean) JSON.parseObject(paramString,new FindDataListTypeReference( this)));
        } catch (Exception localException) {
            ToastUtil.show(this.paramContext, "服务器开了个小差，请稍后再试");
        }

        this.paramRequestCallback.onSuccess(this.owner.findData);
    }
}
