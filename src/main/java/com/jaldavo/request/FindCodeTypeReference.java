/*
 * Named fastjson TypeReference that captures BaseObjectBean<EmptyBean> for FindCodeListener's
 * parse. The listener that creates it is kept as owner.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.EmptyBean;

class FindCodeTypeReference extends TypeReference<BaseObjectBean<EmptyBean>> {
    final FindCodeListener owner;

    FindCodeTypeReference(FindCodeListener paramHomeListener) {
        this.owner = paramHomeListener;
    }
}
