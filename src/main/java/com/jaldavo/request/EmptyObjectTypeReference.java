/*
 * Named fastjson TypeReference that captures BaseObjectBean<EmptyBean>. GetCodeListener creates
 * it, passing itself as owner, to parse the code reply.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.EmptyBean;

class EmptyObjectTypeReference extends TypeReference<BaseObjectBean<EmptyBean>> {
    final GetCodeListener owner;

    EmptyObjectTypeReference(GetCodeListener paramHomeListener) {
        this.owner = paramHomeListener;
    }
}
