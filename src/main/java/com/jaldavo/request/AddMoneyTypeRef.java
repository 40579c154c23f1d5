/*
 * Carries the generic type BaseObjectBean<PayCodeBean> so fastjson can build the nested payload
 * bean.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.PayCodeBean;

class AddMoneyTypeRef extends TypeReference<BaseObjectBean<PayCodeBean>> {
	final AddMoneyListener listener;

	AddMoneyTypeRef(AddMoneyListener listener) {
		this.listener = listener;
	}
}
