/*
 * Fixes BaseObjectBean<GoodsObjectCategoryBean> as the type argument of a subclass, which
 * fastjson's TypeReference reads back at runtime, because a plain class literal loses generic
 * parameters.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.GoodsObjectCategoryBean;

class GoodsSearchTypeReference extends TypeReference<BaseObjectBean<GoodsObjectCategoryBean>> {
    final GoodsSearchSuccessListener owner;

    GoodsSearchTypeReference(GoodsSearchSuccessListener goodssearchsuccesslistener)
    {
        super();
        owner = goodssearchsuccesslistener;
    }
}
