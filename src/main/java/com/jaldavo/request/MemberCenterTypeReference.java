/*
 * Captures BaseObjectBean<EmptyBean> as fastjson's generic parse target; the type argument
 * survives because this subclass's declaration fixes it.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.EmptyBean;

class MemberCenterTypeReference extends TypeReference<BaseObjectBean<EmptyBean>> {

	final MemberCenterResponseListener owner;

	MemberCenterTypeReference(MemberCenterResponseListener listener) {
		owner = listener;
	}
}
