/*
 * Supplies fastjson with the generic type BaseObjectBean<BeanBestNewObject>, which the
 * TypeReference subclass keeps at runtime.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanBestNewObject;

class NewestLotteryType extends TypeReference<BaseObjectBean<BeanBestNewObject>> {
    NewestLotteryType(NewestLotteryListener listener) {
        super();

        this.listener = listener;
    }

    final NewestLotteryListener listener;

}
