/*
 * Sends the user's code word to the server and reports the verdict through a SesameSeedsCallback,
 * with SesameListener storing the parsed reply in result.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.SesameSeedsBean;
import com.jaldavo.callback.SesameSeedsCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 芝麻种子口令请求类: checks the code word the user typed.
 */
public class SesamePresenter extends BaseRequest {
    private String path = "sesame/verify?";

    /**
     * Has no initial value, so it is null until SesameListener parses a reply.
     */
    SesameSeedsBean result;

    private RequestQueue requestQueue;

    public void verify(String uid, String password, SesameSeedsCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // The password goes through Uri.encode, so spaces or '&' in it stay inside one parameter;
        // uid is appended as given.
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&password=" + android.net.Uri.encode(password);
        StringRequest request = new StringRequest(url, new SesameListener(this, context, callback), new SesameErrorListener(callback));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
