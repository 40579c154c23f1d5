/*
 * Gives fastjson the type BaseListBean<WinRecodersBean>, kept at runtime through the TypeReference
 * subclass.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.WinRecodersBean;

class WinRecordersListType extends TypeReference<BaseListBean<WinRecodersBean>> {
    WinRecordersListType(WinRecordersListListener listener) {
        super();

        this.listener = listener;
    }

    final WinRecordersListListener listener;

}
