/*
 * The generic superclass gives fastjson the full BaseListBean<PersonAddressBean> type, so list
 * items parse as PersonAddressBean rather than as raw maps.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.PersonAddressBean;

class AddressListTypeRef extends TypeReference<BaseListBean<PersonAddressBean>> {
    final AddressListListener listener;

    AddressListTypeRef(AddressListListener listener) {
        this.listener = listener;
    }

}
