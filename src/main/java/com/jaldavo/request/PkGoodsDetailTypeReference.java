/*
 * Names the type BaseObjectBean<GoodsDetailBean> for fastjson, which reads it from this subclass's
 * generic superclass at construction.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.GoodsDetailBean;

class PkGoodsDetailTypeReference extends TypeReference<BaseObjectBean<GoodsDetailBean>> {
		
		final PkGoodsDetailResponseListener owner;
		
		PkGoodsDetailTypeReference(PkGoodsDetailResponseListener owner)
	    {
	        this.owner = owner;
	    }
}
