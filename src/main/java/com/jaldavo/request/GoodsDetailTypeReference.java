package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.GoodsDetailBean;

class GoodsDetailTypeReference extends TypeReference<BaseObjectBean<GoodsDetailBean>> {
		
		final GoodsDetailResponseListener2 owner;
		
		GoodsDetailTypeReference(GoodsDetailResponseListener2 a1)
	    {
	        owner = a1;
	    }
}
