/*
 * Keeps the generic type BaseObjectBean<EmptyBean> for fastjson, so IssueShareResponseListener
 * gets a typed result.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.EmptyBean;

class IssueShareTypeRef extends TypeReference<BaseObjectBean<EmptyBean>> {
    final IssueShareResponseListener owner;

    IssueShareTypeRef(IssueShareResponseListener owner) {
        this.owner = owner;
    }
}
