/*
 * Holds BaseObjectBean<BeanNumber> as a concrete generic type so fastjson can deserialize the
 * nested number payload.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanNumber;

class NumberTypeRef extends TypeReference<BaseObjectBean<BeanNumber>> {
	final NumberListener listener;

	NumberTypeRef(NumberListener listener) {
		this.listener = listener;
	}
}
