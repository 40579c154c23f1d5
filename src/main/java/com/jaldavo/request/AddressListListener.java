/*
 * Turns the address-list response body into a BaseListBean of PersonAddressBean with fastjson,
 * stores it on the owning AddressListRequest, and reports it through AddressListCallback. Volley
 * calls onResponse with the string body, which goes to parseAddressList; a successful parse ends
 * in onSuccess and a failed parse ends in onError.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.callback.AddressListCallback;
import com.jaldavo.util.ToastUtil;

class AddressListListener implements Response.Listener {

    final AddressListRequest request;
    final Context context;
    final AddressListCallback callback;

    AddressListListener(AddressListRequest request, Context context, AddressListCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object t) {
        // The cast holds because AddressListRequest attaches this listener to a StringRequest,
        // which delivers String bodies.
        String response = (String) t;
        parseAddressList(response);
    }

    /**
     * On a parse failure a toast is shown and the parse error goes to onError.
     */
    public void parseAddressList(String response) {
        Log.d("TAG", response);

        try {
            // Replaces the empty bean set in the AddressListRequest constructor; onSuccess below
            // is reached only after this assignment succeeds.
            request.result = JSON.parseObject(
                    response, new AddressListTypeRef(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            callback.onError(new ParseError(e));
            return;
        }

        callback.onSuccess(request.result);
    }

}
