/*
 * Carries the same BaseObjectBean<GoodsObjectCategoryBean> type as CategoryTypeRef for fastjson,
 * but is built by VersionResponseListener.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.GoodsObjectCategoryBean;

class VersionTypeRef extends TypeReference<BaseObjectBean<GoodsObjectCategoryBean>>{
    final VersionResponseListener owner;

    VersionTypeRef (VersionResponseListener owner) {
        this.owner = owner;
    }
}
