package com.jaldavo.customview.popup;

import android.view.View;

/**
 * PopupContent内容提供接口
 */
public interface PopupContentProvider {

    /**
     * 返回contentView
     * @return
     */
     View getContentView();

    /**
     * 返回动画View
     * @return
     */
     View getAnimaView();
}
