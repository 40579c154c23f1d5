/*
 * Gives fastjson the full generic target BaseObjectBean<RechargeBean> for RechargeSuccessListener.
 * The concrete superclass arguments of this subclass are what TypeReference captures at runtime.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.RechargeBean;

class RechargeTypeReference extends TypeReference<BaseObjectBean<RechargeBean>> {
    final RechargeSuccessListener owner;

    RechargeTypeReference(RechargeSuccessListener owner) {
        super();
        this.owner = owner;
    }
}
