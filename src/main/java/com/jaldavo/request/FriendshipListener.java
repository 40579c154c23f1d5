/*
 * Parses the friendship reply into BaseObjectBean<PersonalDataFriendBean>, stores it on the owning
 * FriendshipRequest, and passes it to FriendshipCallback.onSuccess. When parsing throws, only a
 * toast is shown, so the caller hears nothing and result keeps its previous value.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.FriendshipCallback;
import com.jaldavo.util.ToastUtil;

class FriendshipListener implements Response.Listener {

    final FriendshipRequest request;
    final Context context;
    final FriendshipCallback callback;

    FriendshipListener(FriendshipRequest request, Context context, FriendshipCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object t) {
        // The cast holds because FriendshipRequest attaches this listener to a StringRequest.
        String response = (String) t;
        parseFriendship(response);
    }

    /**
     * On a parse failure a toast is shown and onSuccess is not called.
     */
    public void parseFriendship(String response) {
        Log.d("TAGS", response);

        try {
            request.result = JSON.parseObject(
                    response, new FriendshipTypeRef(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            return;
        }

        callback.onSuccess(request.result);
    }

}
