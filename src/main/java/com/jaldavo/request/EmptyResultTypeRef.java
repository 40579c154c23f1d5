package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.EmptyBean;

/**
 * Captures BaseObjectBean<EmptyBean> for fastjson, so EmptyResultListener parses the payload into
 * that bean type instead of a raw map.
 */
class EmptyResultTypeRef extends TypeReference<BaseObjectBean<EmptyBean>> {
    final EmptyResultListener listener;

    EmptyResultTypeRef(EmptyResultListener listener) {
        this.listener = listener;
    }

}
