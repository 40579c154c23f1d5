/*
 * Fixes BaseObjectBean<WinAgoObjectBean> as the superclass type argument, so fastjson can build
 * the typed wrapper.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.WinAgoObjectBean;

class WinAgoTypeReference extends TypeReference<BaseObjectBean<WinAgoObjectBean>> {
    final WinAgoResponseListener listener;

    WinAgoTypeReference(WinAgoResponseListener listener){
        this.listener = listener;
    }
}
