package com.jaldavo.callback;

import com.jaldavo.bean.BaseObjectBean;

/**
 * Result of the purchase log (BaseObjectBean of BeanAllLog); errors go through BaseObjectCallback35.
 */
public interface CartCallback extends BaseObjectCallback35 {
	void onSuccess(BaseObjectBean baseObjectBean);
}
