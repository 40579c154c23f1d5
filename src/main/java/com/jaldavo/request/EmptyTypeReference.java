/*
 * Fixes BaseObjectBean<EmptyBean> as the superclass type argument, so fastjson can build the
 * generic wrapper for a reply with no payload.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.EmptyBean;

class EmptyTypeReference extends TypeReference<BaseObjectBean<EmptyBean>> {
    final EmptyResponseListener listener;

    EmptyTypeReference(EmptyResponseListener listener){
        this.listener = listener;
    }
}
