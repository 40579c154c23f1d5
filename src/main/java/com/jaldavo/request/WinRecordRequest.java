package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.callback.WinRecordersListCallback;
import com.jaldavo.util.DeviceUtil;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 中奖记录请求类: the user's win records, 8 a page.
 */
public class WinRecordRequest extends BaseRequest {
    private String path = "member/get_win_records?";

    BaseListBean records = new BaseListBean();

    private RequestQueue requestQueue;

    public void load(String uid, int page, String sessionId, WinRecordersListCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&page=" + page + "&token=" + sessionId;
        StringRequest request = new StringRequest(url, new WinRecordersListListener(this, context, callback), new WinRecordersListErrorListener(this, callback));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }

    /**
     * The win records of user uid as the member centre asks for them; the record type picks no
     * other list, and the device id is the token as in the user's own list.
     */
    public void load(int recordType, int page, String uid, WinRecordersListCallback callback, Context context) {
        load(uid, page, DeviceUtil.getDeviceId(context), callback, context);
    }
}
