/*
 * Builds the GET URL for the member address list from the inherited baseUrl and commonParams plus
 * uid and secret_uid. It then queues a single-attempt StringRequest whose listeners write the
 * parsed reply back into this object's result field. Each call fetches the shared queue from
 * ImageLoaderUtil before adding to it.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.PersonAddressBean;
import com.jaldavo.callback.AddressListCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class AddressListRequest extends BaseRequest {
    private String endpoint;
    private RequestQueue requestQueue;
    /**
     * Package-visible so AddressListListener can overwrite it; it starts as an empty bean.
     */
    BaseListBean<PersonAddressBean> result;

    public AddressListRequest() {
        endpoint = "member/get_member_address?";
        result = new BaseListBean<PersonAddressBean>();
    }

    /**
     * 收货地址列表
     *
     * @param uid       用户UID
     * @param secretUid
     * @param callback
     * @param context
     */
    public void getAddressList(final String uid, final String secretUid,
                               final AddressListCallback callback, final Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String requestString = baseUrl + endpoint + commonParams(context)
                + "&uid=" + uid + "&secret_uid=" + secretUid;
        StringRequest stringRequest = new StringRequest(requestString,
                new AddressListListener(this, context, callback),
                new AddressListErrorListener(this, callback));
        // Ten-second timeout, zero retries and backoff multiplier 1, so a slow server gives one
        // error rather than a repeated fetch.
        stringRequest
                .setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1));
        ImageLoaderUtil.addToRequestQueue(stringRequest, requestQueue);
    }

}
