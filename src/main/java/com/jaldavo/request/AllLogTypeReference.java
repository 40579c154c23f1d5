/*
 * Subclassing TypeReference captures BaseObjectBean<BeanAllLog> as fastjson's parse target, which
 * a plain Class argument could not express.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanAllLog;

class AllLogTypeReference extends TypeReference<BaseObjectBean<BeanAllLog>> {
		
		final CartListener owner;
	
		AllLogTypeReference(CartListener owner)
	    {
	        this.owner = owner;
	    }
}
