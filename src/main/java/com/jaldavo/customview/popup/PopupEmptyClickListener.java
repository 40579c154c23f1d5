/*
 * Click listener that does nothing; setting it on a view makes that view clickable, so the view
 * takes taps without acting on them.
 */
package com.jaldavo.customview.popup;

import android.view.View;

/**
 * 空按钮事件处理接口
 */
class PopupEmptyClickListener implements View.OnClickListener {

	/**
	 * BasePopup实例
	 */
	final BasePopup basePopup;

	/**
	 * @param basePopup BasePopup实例
	 */
	PopupEmptyClickListener(final BasePopup basePopup) {
		super();
		this.basePopup = basePopup;
	}

	/**
	 * 不做任何事件
	 */
	@Override
	public void onClick(final View v) {

	}

}
