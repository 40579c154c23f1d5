/*
 * Parses a full red-packet list response with Gson into a RedBean. It stores the bean in the
 * owning RedPacketRequest's redPacket field and passes it to RedCallback.onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.RedBean;
import com.jaldavo.util.ToastUtil;

class RedPacketSuccessListener implements Response.Listener {
    final RedPacketRequest owner;
    final Context context;
    final com.jaldavo.callback.RedCallback callback;

    RedPacketSuccessListener(RedPacketRequest owner, Context context, com.jaldavo.callback.RedCallback callback) {
        super();
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object object) {
        // requestRedPackets issues a StringRequest, so the body arrives here as a String.
        this.parseResponse((String) object);
    }

    /**
     * A parse failure toasts and onSuccess is not called, since owner.redPacket may still hold a
     * paged result; both listeners write that field.
     */
    public void parseResponse(String response) {
        Gson gson = new Gson();
        try {
            owner.redPacket = gson.fromJson(response, RedBean.class);
        } catch (Exception e) {
            // No onError follows this toast, unlike in RedPacketPageSuccessListener. For this
            // request the callback therefore receives no call at all after a parse failure.
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            return;
        }
        callback.onSuccess(owner.redPacket);
    }
}
