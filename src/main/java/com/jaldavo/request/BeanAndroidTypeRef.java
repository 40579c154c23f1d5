/*
 * Carries the full generic type BaseObjectBean<BeanAndroid>, so fastjson's parseObject can build
 * the nested BeanAndroid that type erasure would otherwise lose.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanAndroid;

class BeanAndroidTypeRef extends TypeReference<BaseObjectBean<BeanAndroid>> {
    final VersionCheckListener owner;

    BeanAndroidTypeRef(VersionCheckListener owner) {
        this.owner = owner;
    }
}
