/*
 * Named fastjson TypeReference that captures BaseListBean<BeanFindData>, so FindDataListener's
 * parse builds BeanFindData items. The listener is stored as owner.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.BeanFindData;

class FindDataListTypeReference extends TypeReference<BaseListBean<BeanFindData>> {
    final FindDataListener owner;

    FindDataListTypeReference(FindDataListener paramHomeListener) {
        this.owner = paramHomeListener;
    }
}
