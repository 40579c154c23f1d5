package com.jaldavo.customview.popup;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    /**
     * Show the keyboard
     *
     * @param view the view
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // getSystemService may return null, and the keyboard request is then skipped.
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Toggle the soft input display or not
     *
     * @param context the context
     */
    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 is used for showing, and HIDE_NOT_ALWAYS hides only a keyboard that was not
        // forced open.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Show the keyboard after the given time interval
     *
     * @param view          the view
     * @param delayInMillis delay in milliseconds
     */
    public static void showKeyboardDelayed(View view, long delayInMillis) {
        // new Handler() binds to the calling thread's Looper, so call this from a Looper thread,
        // normally the UI thread.
        new Handler().postDelayed(new ShowKeyboardTask(view), delayInMillis);
    }

}
