package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.PayOrderBean;

/**
 * Supplies fastjson with BaseObjectBean<PayOrderBean> so PayOrderListener's local result is typed.
 */
class PayOrderTypeRef extends TypeReference<BaseObjectBean<PayOrderBean>> {
    final PayOrderListener listener;

    PayOrderTypeRef(PayOrderListener listener) {
        this.listener = listener;
    }


}
