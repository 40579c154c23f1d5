/*
 * Supplies BaseObjectBean<RechargeBean> as the generic target for JSON.parseObject. TypeReference
 * reads that target from this subclass's declared superclass.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.RechargeBean;

class AddMoneyCodeTypeReference extends TypeReference<BaseObjectBean<RechargeBean>> {
    final AddMoneyCodeSuccessListener owner;

    AddMoneyCodeTypeReference(AddMoneyCodeSuccessListener owner) {
        super();
        this.owner = owner;
    }
}
