/*
 * Fetches goods of one category for a sort and page. Its two entry points share send and differ
 * only in their listener pair: loadGoods uses CategoryResponseListener and CategoryErrorListener,
 * and load uses VersionResponseListener and CategoryRetryErrorListener. Each listener gets this
 * request and the callback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.CategoryGoodsCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 分类商品列表请求类: goods of one category, by sort and page.
 */
public class CategoryRequester extends BaseRequest {
    private String path = "goods/get_category_goods?";

    BaseObjectBean categories = new BaseObjectBean();

    private RequestQueue requestQueue;

    public void loadGoods(String sortType, String categoryId, int page, boolean isChildCategory,
                          CategoryGoodsCallback callback, Context context) {
        send(sortType, categoryId, page, isChildCategory, context,
                new CategoryResponseListener(this, context, callback), new CategoryErrorListener(this, callback));
    }

    /**
     * Pull-to-refresh: the same list, kept in categories.
     */
    public void load(String sortType, String categoryId, int page, boolean isChildCategory,
                     CategoryGoodsCallback callback, Context context) {
        send(sortType, categoryId, page, isChildCategory, context,
                new VersionResponseListener(this, context, callback), new CategoryRetryErrorListener(this, callback));
    }

    private void send(String sortType, String categoryId, int page, boolean isChildCategory, Context context,
                      Response.Listener listener, Response.ErrorListener errorListener) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // The boolean becomes 1 or 0, so a child category on page 3 ends the query with
        // "&page=3&is_child=1".
        String url = baseUrl + path + getCommonParams(context) + "&sort=" + sortType + "&cateid=" + categoryId
                + "&page=" + page + "&is_child=" + (isChildCategory ? 1 : 0);
        // The listeners come in as raw Response types, so both pairs fit this one helper.
        StringRequest request = new StringRequest(url, listener, errorListener);
        // Ten-second timeout and no retries for both entry points.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
