/*
 * Fixes BaseListBean<BeanUserShare> as the superclass type argument, so fastjson can build the
 * list wrapper and its elements.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.BeanUserShare;

class ShareListTypeReference extends TypeReference<BaseListBean<BeanUserShare>> {
    final ShareListResponseListener listener;

    ShareListTypeReference(ShareListResponseListener listener){
        this.listener = listener;
    }
}
