/*
 * Lets fastjson resolve the nested WebViewCallBackBean type when DoPayListener parses the payment
 * reply into BaseObjectBean.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.WebViewCallBackBean;

class DoPayTypeRef extends TypeReference<BaseObjectBean<WebViewCallBackBean>> {
    final DoPayListener listener;

    DoPayTypeRef(DoPayListener listener) {
        this.listener = listener;
    }

}
