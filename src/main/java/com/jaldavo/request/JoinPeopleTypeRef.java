/*
 * Captures BaseObjectBean<JoinPeopleObject> as a runtime generic type, letting fastjson
 * deserialize the nested join-people payload.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.JoinPeopleObject;

class JoinPeopleTypeRef extends TypeReference<BaseObjectBean<JoinPeopleObject>> {
	final JoinPeopleListener listener;

	JoinPeopleTypeRef(JoinPeopleListener listener) {
		this.listener = listener;
	}
}
