/*
 * Fixes BaseObjectBean<RewardDetailBean> as a subclass type argument so that fastjson can recover
 * the full generic type at runtime when parsing reward detail replies.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.RewardDetailBean;

class RewardDetailTypeReference extends TypeReference<BaseObjectBean<RewardDetailBean>> {
    final RewardDetailSuccessListener owner;

    RewardDetailTypeReference(RewardDetailSuccessListener rewarddetailsuccesslistener)
    {
        super();
        owner = rewarddetailsuccesslistener;
    }
}
