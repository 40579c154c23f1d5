/*
 * Named fastjson TypeReference that captures BaseCardListBean<GetCardInfoBean>, so
 * JSON.parseObject keeps the item type. CardInfoListener passes itself in as owner.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseCardListBean;
import com.jaldavo.bean.GetCardInfoBean;

class CardInfoTypeReference extends TypeReference<BaseCardListBean<GetCardInfoBean>> {

    final CardInfoListener owner;

    CardInfoTypeReference(CardInfoListener paramHomeListener) {
        this.owner = paramHomeListener;
    }
}
