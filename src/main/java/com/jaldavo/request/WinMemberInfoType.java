/*
 * Hands fastjson the generic type BaseObjectBean<WinInfoBean>; the TypeReference subclass keeps it
 * at runtime.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.WinInfoBean;

class WinMemberInfoType extends TypeReference<BaseObjectBean<WinInfoBean>> {
    WinMemberInfoType(WinMemberInfoListener listener) {
        super();

        this.listener = listener;
    }

    final WinMemberInfoListener listener;

}
