package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.PersonalDataFriendBean;

/**
 * Gives fastjson the complete BaseObjectBean<PersonalDataFriendBean> type, so FriendshipListener
 * gets typed friend data rather than a generic JSON map.
 */
class FriendshipTypeRef extends TypeReference<BaseObjectBean<PersonalDataFriendBean>> {
    final FriendshipListener listener;

    FriendshipTypeRef(FriendshipListener listener) {
        this.listener = listener;
    }
}
