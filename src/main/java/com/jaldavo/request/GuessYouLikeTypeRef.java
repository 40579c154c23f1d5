/*
 * Keeps the generic type BaseListBean<GuessYouLikeBean> for fastjson, so
 * GuessYouLikeResponseListener gets typed list entries.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.GuessYouLikeBean;

class GuessYouLikeTypeRef extends TypeReference<BaseListBean<GuessYouLikeBean>>{
    final GuessYouLikeResponseListener owner;
    GuessYouLikeTypeRef (GuessYouLikeResponseListener owner) {
        this.owner = owner;
    }
}
