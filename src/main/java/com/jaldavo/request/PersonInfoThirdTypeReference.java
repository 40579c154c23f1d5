/*
 * Fixes fastjson's parse target to BaseObjectBean<PersonDataBean>, so the type argument is kept
 * despite erasure.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.PersonDataBean;

class PersonInfoThirdTypeReference extends TypeReference<BaseObjectBean<PersonDataBean>>  {
	
	final PersonInfoThirdResponseListener owner;
	
	PersonInfoThirdTypeReference(PersonInfoThirdResponseListener owner)
    {
        this.owner = owner;
    }
	
}
