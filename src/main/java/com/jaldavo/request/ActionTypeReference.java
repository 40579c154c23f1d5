/*
 * Fixes fastjson's parse target to BaseObjectBean<EmptyBean>, keeping the type argument that a
 * plain Class argument cannot carry.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.EmptyBean;

class ActionTypeReference extends TypeReference<BaseObjectBean<EmptyBean>> {
	
	final ActionResponseListener owner;
	
	ActionTypeReference(ActionResponseListener owner)
    {
        this.owner = owner;
    }
}
