/*
 * Gives fastjson the full generic type BaseObjectBean<BeanLogin> that it needs to deserialize a
 * login reply.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanLogin;

class LoginTypeRef extends TypeReference<BaseObjectBean<BeanLogin>> {
	final LoginListener listener;

	LoginTypeRef(LoginListener listener) {
		this.listener = listener;
	}
}
