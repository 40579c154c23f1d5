/*
 * Fixes BaseObjectBean<BeanSeeNumber> as a subclass type argument, so that fastjson can recover
 * the nested BeanSeeNumber type for SeeNumberFallbackSuccessListener at runtime.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanSeeNumber;

class SeeNumberFallbackTypeReference extends TypeReference<BaseObjectBean<BeanSeeNumber>> {
    final SeeNumberFallbackSuccessListener owner;

    SeeNumberFallbackTypeReference(SeeNumberFallbackSuccessListener seenumberfallbacksuccesslistener)
    {
        super();
        owner = seenumberfallbacksuccesslistener;
    }
}
