/*
 * Routes a cart-list failure to the error method of the callback type it holds.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseListCallback;
import com.jaldavo.callback.CartListCallback;
import com.jaldavo.callback.MessageListCallback;

/**
 * Hands a failed cart-list request to whichever list callback the screen passed.
 */
class MessageListErrorListener implements Response.ErrorListener {
    final Object callback;

    MessageListErrorListener(Object callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Order matters: an object implementing both MessageListCallback and CartListCallback gets
        // onMessageListError; a non-null object matching neither is cast to BaseListCallback,
        // which throws ClassCastException for any other type.
        if (callback instanceof MessageListCallback) {
            ((MessageListCallback) callback).onMessageListError(error);
        } else if (callback instanceof CartListCallback) {
            ((CartListCallback) callback).onError20(error);
        } else {
            ((BaseListCallback) callback).onError(error);
        }
    }
}
