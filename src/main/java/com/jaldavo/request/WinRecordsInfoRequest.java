/*
 * Fetches win-records info for one id and user and queues it; WinRecordsInfoListener parses the
 * body with Gson into records, and WinRecordsInfoErrorListener forwards failures.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.WinRecordsInfoNewBean;
import com.jaldavo.callback.WinRecordsInfoNewCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class WinRecordsInfoRequest extends BaseRequest {

    /**
     * Starts as an empty bean and is replaced by each parse the listener completes.
     */
    WinRecordsInfoNewBean records = new WinRecordsInfoNewBean();

    private String recordsPath = "member/get_win_records_info?";

    private RequestQueue queue;

    public void fetchWinRecords(String uid, String id, String secretUid, String p, final WinRecordsInfoNewCallback callback, final Context context) {
        queue = ImageLoaderUtil.getRequestQueue();
        // Parameters follow the common ones in the order id, uid, secret_uid: id "3", uid "7" and
        // secretUid "ab" end the URL with "&id=3&uid=7&secret_uid=ab".
        String url = baseUrl + recordsPath + getCommonParams(context) + "&id=" + id + "&uid=" + uid + "&secret_uid=" + secretUid;
        StringRequest mStringRequest = new StringRequest(url, new com.jaldavo.request.WinRecordsInfoListener(this, context, callback), new com.jaldavo.request.WinRecordsInfoErrorListener(this, callback));
        DefaultRetryPolicy mpolicy = new DefaultRetryPolicy(10000, 0, 1);
        // One attempt with a 10000 ms timeout and no retries.
        mStringRequest.setRetryPolicy(mpolicy);
        ImageLoaderUtil.addToQueue(mStringRequest, queue);
    }
}
