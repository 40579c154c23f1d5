/*
 * Runnable that shows the soft keyboard for one view when run; KeyboardUtils posts it to show the
 * keyboard after a delay.
 */
package com.jaldavo.customview.popup;

import android.view.View;

/**
 * 显示键盘的Runnable
 */
final class ShowKeyboardTask implements Runnable {
    /**
     * 需要获取焦点的view
     */
    final View view;

    /**
     * @param view 需要获取焦点的view
     */
    ShowKeyboardTask(final View view) {
        this.view = view;
    }

    @Override
    public void run() {
        KeyboardUtils.showKeyboard(view);
    }

}
