/*
 * Captures BaseListBean<BannerBean> as a runtime generic type so fastjson fills the list with
 * BannerBean entries.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BannerBean;
import com.jaldavo.bean.BaseListBean;

class SlideListTypeRef extends TypeReference<BaseListBean<BannerBean>> {
	final SlideListListener listener;

	SlideListTypeRef(SlideListListener listener) {
		this.listener = listener;
	}
}
