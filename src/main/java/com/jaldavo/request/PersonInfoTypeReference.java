/*
 * Supplies BaseObjectBean<PersonDataBean> as fastjson's generic parse target, a type a plain Class
 * argument could not describe.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.PersonDataBean;

class PersonInfoTypeReference extends TypeReference<BaseObjectBean<PersonDataBean>>  {
	
	final PersonInfoResponseListener owner;
	
	PersonInfoTypeReference(PersonInfoResponseListener owner)
    {
        this.owner = owner;
    }
	
}
