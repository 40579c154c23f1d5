/*
 * Pins the generic type BaseObjectBean<GoodsObjectCategoryBean> for fastjson, so
 * CategoryResponseListener gets typed nested beans from parseObject.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.GoodsObjectCategoryBean;

class CategoryTypeRef extends TypeReference<BaseObjectBean<GoodsObjectCategoryBean>> {
    final CategoryResponseListener owner;

    CategoryTypeRef(CategoryResponseListener owner) {
        this.owner = owner;
    }
}
