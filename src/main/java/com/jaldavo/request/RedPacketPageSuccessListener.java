/*
 * Parses one page of red packets with Gson into a RedBean stored on the owning RedPacketRequest,
 * then calls RedCallback.onSuccess with it. A body that fails to parse is reported through onError
 * instead, so each response reaches exactly one of the two callback methods.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.RedBean;
import com.jaldavo.util.ToastUtil;

class RedPacketPageSuccessListener implements Response.Listener {
    final RedPacketRequest owner;
    final Context context;
    final com.jaldavo.callback.RedCallback callback;

    RedPacketPageSuccessListener(RedPacketRequest owner, Context context, com.jaldavo.callback.RedCallback callback) {
        super();
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object object) {
        this.parseResponse((String) object);
    }

    public void parseResponse(String response) {
        Gson gson = new Gson();
        try {
            owner.redPacket = gson.fromJson(response, RedBean.class);
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            // Wrapping the exception in a Volley ParseError lets a parse failure reach the same
            // onError(VolleyError) that network failures use. The return keeps onSuccess from also
            // running.
            callback.onError(new ParseError(e));
            return;
        }
        callback.onSuccess(owner.redPacket);
    }
}
