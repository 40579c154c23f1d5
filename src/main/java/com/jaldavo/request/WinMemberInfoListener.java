/*
 * Parses a delivered body with fastjson into BaseObjectBean<WinInfoBean>, stores it on the request
 * and calls onSuccessWithValue with it and the request's goods id.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.BaseObjectValueCallback;
import com.jaldavo.util.ToastUtil;

class WinMemberInfoListener implements Response.Listener {
    WinMemberInfoListener(WinMemberInfoRequest request, Context context, BaseObjectValueCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    final WinMemberInfoRequest request;
    final Context context;
    final BaseObjectValueCallback callback;

    @Override
    public void onResponse(Object o) {
        parseResponse((String) o);
    }

    public void parseResponse(String response) {
        Log.e("TAG", response);
        try {
            // WinMemberInfoType keeps the generic argument, so the payload is typed as
            // WinInfoBean.
            request.memberInfo = JSON.parseObject(response, new WinMemberInfoType(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
        }
        // Also runs after a parse failure, passing memberInfo as it was before: the empty bean
        // from the request, or an earlier result.
        callback.onSuccessWithValue(request.memberInfo, request.goodsId);
    }
}
