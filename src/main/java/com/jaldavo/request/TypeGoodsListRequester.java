/*
 * Queues a GET for one page of goods of a given type, with the sort order set by the isHot flag.
 * TypeGoodsResponseListener parses the reply into goodsList, and TypeGoodsErrorListener handles
 * transport failures.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.GoodsObjectBean;
import com.jaldavo.util.ImageLoaderUtil;

public class TypeGoodsListRequester extends BaseRequest {
    private RequestQueue requestQueue;
    private String endpoint = "index/get_type_goods_list?";
    /**
     * Holds the last page parsed by TypeGoodsResponseListener. It is empty until a reply parses,
     * and each load replaces it rather than appending to it.
     */
    GoodsObjectBean goodsList = new GoodsObjectBean();

    public void loadTypeGoods(String type, int num, boolean isHot, com.jaldavo.callback.GoodsObjectCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String url;
        // isHot picks sort=DESC, otherwise sort=ASC. Example: type 3, num 1 and isHot true give
        // get_type_goods_list?type=3&page=1& + common params + &from=home&sort=DESC.
        if (isHot) {
            url = baseUrl + endpoint + "type=" + type + "&page=" + num + "&" + getCommonParams(context) + "&from=home&sort=DESC";
        } else {
            url = baseUrl + endpoint + "type=" + type + "&page=" + num + "&" + getCommonParams(context) + "&from=home&sort=ASC";
        }
        Log.d("TAG", "Tag" +"      ====     " + url);
        StringRequest request = new StringRequest(url, new TypeGoodsResponseListener(this, context, callback), new TypeGoodsErrorListener(this, callback));
        request.setRetryPolicy(
                new DefaultRetryPolicy(10000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addToRequestQueue(request, requestQueue);
    }
}
