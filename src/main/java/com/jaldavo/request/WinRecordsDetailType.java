/*
 * Passes fastjson the type BaseObjectBean<WinRecordsInfoBean>; the TypeReference subclass keeps
 * that generic argument readable at runtime.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.WinRecordsInfoBean;

class WinRecordsDetailType extends TypeReference<BaseObjectBean<WinRecordsInfoBean>> {
    WinRecordsDetailType(WinRecordsDetailListener listener) {
        super();

        this.listener = listener;
    }

    final WinRecordsDetailListener listener;

}
