package com.jaldavo.callback;

import com.jaldavo.bean.BaseObjectBean;

/**
 * Result of the purchase log (BaseObjectBean of BeanAllLog); errors go through LoginCallback.
 */
public interface CartCallback extends LoginCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
}
