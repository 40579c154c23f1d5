package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.PayRecodersBean;

/**
 * Captures BaseListBean<PayRecodersBean> for fastjson, so each list entry parses as
 * PayRecodersBean.
 */
class PayRecordsTypeRef extends TypeReference<BaseListBean<PayRecodersBean>> {
    final PayRecordsListener listener;

    PayRecordsTypeRef(PayRecordsListener listener) {
        this.listener = listener;
    }

}
