/*
 * Names BaseListBean<RechargeWayBean> as the fastjson target for PayClassSuccessListener.
 * TypeReference reads these concrete arguments from this class's generic superclass.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.RechargeWayBean;

class PayClassTypeReference extends TypeReference<BaseListBean<RechargeWayBean>> {
    final PayClassSuccessListener owner;

    PayClassTypeReference(PayClassSuccessListener owner) {
        super();
        this.owner = owner;
    }
}
