/*
 * Supplies BaseObjectBean<BeanMyShareObject> as a full generic type so fastjson builds the nested
 * share payload.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanMyShareObject;

class ShareTypeRef extends TypeReference<BaseObjectBean<BeanMyShareObject>> {
	final ShareListener listener;

	ShareTypeRef(ShareListener listener) {
		this.listener = listener;
	}
}
