/*
 * Passes fastjson the full type BaseListBean<WinMessageListBean>; subclassing TypeReference keeps
 * the generic argument readable at runtime despite erasure.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.WinMessageListBean;

class LotteryListType extends TypeReference<BaseListBean<WinMessageListBean>> {
    LotteryListType(LotteryListListener listener) {
        super();

        this.listener = listener;
    }

    final LotteryListListener listener;

}
