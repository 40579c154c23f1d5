package com.jaldavo.customview.popup;

import android.widget.PopupWindow;

/**
 * PopupWindow 管理事件
 */
class PopupDismissListener implements PopupWindow.OnDismissListener{

	/**
	 * BasePopup 实例
	 */
	final BasePopup owner;
	
	/**
	 * @param owner
	 *            BasePopup 实例
	 */
	PopupDismissListener(final BasePopup owner) {
		this.owner = owner;
	}
	
	/**
	 * Forwards the window's dismiss event to the owner's dismissListener, which must be set before
	 * the window closes.
	 */
	@Override
	public void onDismiss() {
		owner.dismissListener.onDismiss();
	}
}
