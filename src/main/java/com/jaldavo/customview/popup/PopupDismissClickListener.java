/*
 * Click listener that closes its BasePopup through dismiss(), for any view it is attached to.
 */
package com.jaldavo.customview.popup;

import android.view.View;

/**
 * Dismiss 按钮事件处理接口
 */
class PopupDismissClickListener implements View.OnClickListener {
	/**
	 * Basepopup
	 */
	final BasePopup basePopup;

	/**
	 * @param basePopup BasePopup实例
	 */
	PopupDismissClickListener(final BasePopup basePopup) {
		this.basePopup = basePopup;
	}

	@Override
	public void onClick(final View v) {
		basePopup.dismiss();
	}
}
