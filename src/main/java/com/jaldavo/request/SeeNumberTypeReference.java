/*
 * Fixes BaseObjectBean<BeanSeeNumber> as a subclass type argument so that fastjson keeps the
 * nested type for SeeNumberSuccessListener.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanSeeNumber;

class SeeNumberTypeReference extends TypeReference<BaseObjectBean<BeanSeeNumber>> {
    final SeeNumberSuccessListener owner;

    SeeNumberTypeReference(SeeNumberSuccessListener seenumbersuccesslistener)
    {
        super();
        owner = seenumbersuccesslistener;
    }
}
