/*
 * Runs a keyword goods search as a GET. The keyword is URL-encoded and appended after the common
 * parameters. GoodsSearchSuccessListener then parses the reply into the result field and passes it
 * to the callback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.GoodsSearchCallback;
import com.jaldavo.util.ImageLoaderUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class GoodsSearchRequest extends BaseRequest {
    /**
     * GoodsSearchSuccessListener writes this after each successful parse; until then it holds an
     * empty bean.
     */
    BaseObjectBean result = new BaseObjectBean();
    private String path = "goods/do_search?";

    private RequestQueue requestQueue;

    public void searchGoods(final GoodsSearchCallback callback, String keyword , Context context) {

        requestQueue = ImageLoaderUtil.getRequestQueue();
        // Stays empty if encoding throws, so the search is still sent, with an empty keywords
        // value.
        String keywords = "";
        try {
            // Encoding keeps the query intact: "red shoes" becomes red+shoes, and "a&b" becomes
            // a%26b instead of starting a new parameter.
            keywords = URLEncoder .encode(keyword, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The three-argument StringRequest constructor sends a GET; the keywords parameter is
        // appended last.
        StringRequest request=new StringRequest(baseUrl + path + this.getCommonParams(context) + "&keywords=" + keywords,new GoodsSearchSuccessListener(this,context,callback),new GoodsSearchErrorListener(this,callback));
        // A 10-second timeout and no retries: a single attempt per search.
        request.setRetryPolicy(new DefaultRetryPolicy(10000,0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }



}
