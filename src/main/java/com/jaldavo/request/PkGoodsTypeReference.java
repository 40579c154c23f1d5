/*
 * Captures BaseObjectBean<PkGoodsObjectBean> as fastjson's generic parse target, which a plain
 * Class could not express.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.PkGoodsObjectBean;

class PkGoodsTypeReference extends TypeReference<BaseObjectBean<PkGoodsObjectBean>> {
		
		final PkGoodsResponseListener owner;
		
		PkGoodsTypeReference(PkGoodsResponseListener owner)
	    {
	        this.owner = owner;
	    }
}
