/*
 * Success side of SesamePresenter.verify: the reply body is parsed with fastjson and stored in the
 * presenter's result field before the callback receives it.
 */
package com.jaldavo.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.SesameSeedsBean;
import com.jaldavo.callback.SesameSeedsCallback;
import com.jaldavo.util.ToastUtil;

/**
 * Parses the code-word reply into a SesameSeedsBean and hands it on only when parsing succeeds.
 */
class SesameListener implements Response.Listener<String> {
    final SesamePresenter request;
    final Context context;
    final SesameSeedsCallback callback;

    SesameListener(SesamePresenter request, Context context, SesameSeedsCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            request.result = JSON.parseObject(response, SesameSeedsBean.class);
        } catch (Exception e) {
            // When parsing fails only the toast appears; neither onSuccess nor onError runs, so
            // the caller hears nothing.
            ToastUtil.show(context, "服务器开了个小差，请稍后再试");
            return;
        }
        callback.onSuccess(request.result);
    }
}
