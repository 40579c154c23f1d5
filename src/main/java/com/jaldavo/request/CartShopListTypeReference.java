/*
 * Fixes BaseObjectBean<WebViewCallBackBean> as the superclass type argument, so fastjson can read
 * the full generic type when parsing the shop-list reply.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.WebViewCallBackBean;

class CartShopListTypeReference extends TypeReference<BaseObjectBean<WebViewCallBackBean>> {
    final CartShopListResponseListener listener;

    CartShopListTypeReference(CartShopListResponseListener listener){
        this.listener = listener;
    }
}
