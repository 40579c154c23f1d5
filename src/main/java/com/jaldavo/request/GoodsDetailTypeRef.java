/*
 * Keeps the generic type BaseObjectBean<GoodsDetailBean> for fastjson, so
 * GoodsDetailResponseListener's parse yields a typed detail bean.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.GoodsDetailBean;

class GoodsDetailTypeRef extends TypeReference<BaseObjectBean<GoodsDetailBean>> {
    final GoodsDetailResponseListener owner;

    GoodsDetailTypeRef(GoodsDetailResponseListener owner) {
        this.owner = owner;
    }
}
