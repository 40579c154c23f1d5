/*
 * Builds GET requests against one red-packet endpoint for a user. requestRedPackets asks for page
 * 1 with size 8888 and also sends money and from; RedPacketSuccessListener handles its reply.
 * requestRedPacketPage asks for a caller-chosen page of size 6 and is handled by the Page
 * listeners. requestRedList only delegates to the paged form. Both listener kinds write the
 * package-visible redPacket field and report to the same RedCallback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.RedBean;

public class RedPacketRequest extends BaseRequest {
    private RequestQueue queue;
    private String urlPath = "packet_index/user_packet?";
    /**
     * Starts as an empty RedBean. Each successful parse replaces it, whichever method issued the
     * request.
     */
    RedBean redPacket = new RedBean();

    public void requestRedPackets(String from, String uid, String status, String money,
                                  com.jaldavo.callback.RedCallback callback, Context context) {
        queue = com.jaldavo.util.ImageLoaderUtil.getRequestQueue();
        final String url = baseUrl + urlPath + getCommonParams(context)
                + "&uid=" + uid + "&status=" + status + "&money=" + money + "&from=" + from + "&page=1&size=8888";
        Response.Listener<String> listener = new com.jaldavo.request.RedPacketSuccessListener(this, context, callback);
        StringRequest request = new StringRequest(url, listener, new com.jaldavo.request.RedPacketErrorListener(this, callback));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
        com.jaldavo.util.ImageLoaderUtil.addRequest(request, queue);
    }

    public void requestRedPacketPage(String from, String uid, String status, String page,
                                     com.jaldavo.callback.RedCallback callback, Context context) {
        queue = com.jaldavo.util.ImageLoaderUtil.getRequestQueue();
        final String url = baseUrl + urlPath + getCommonParams(context)
                + "&uid=" + uid + "&status=" + status + "&page=" + page + "&size=" + 6;
        Response.Listener<String> listener = new RedPacketPageSuccessListener(this, context, callback);
        StringRequest request = new StringRequest(url, listener, new RedPacketPageErrorListener(this, callback));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
        com.jaldavo.util.ImageLoaderUtil.addRequest(request, queue);
    }

    public void requestRedList(String from, String uid, String status, String page,
                               com.jaldavo.callback.RedCallback callback, Context context) {
        // Uses the same URL, listeners and callback as requestRedPacketPage, with nothing added.
        requestRedPacketPage(from, uid, status, page, callback, context);
    }
}
