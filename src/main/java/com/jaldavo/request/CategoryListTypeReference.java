/*
 * Keeps the generic type BaseListBean<CategoryListBean> for fastjson, which type erasure would
 * otherwise lose; EightIconListener creates one for each parse and stores itself in listener.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.CategoryListBean;

class CategoryListTypeReference extends
		TypeReference<BaseListBean<CategoryListBean>> {
	final EightIconListener listener;

	CategoryListTypeReference(EightIconListener eightIconListener) {
		super();
		listener = eightIconListener;
	}

}
