/*
 * Gives fastjson the full generic type BaseObjectBean<PersonDataBean> as its parse target, which a
 * Class literal cannot express because of erasure.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.PersonDataBean;

class PersonInfoSecondTypeReference extends TypeReference<BaseObjectBean<PersonDataBean>>  {
	
	final PersonInfoSecondResponseListener owner;
	
	PersonInfoSecondTypeReference(PersonInfoSecondResponseListener owner)
    {
        this.owner = owner;
    }
	
}
