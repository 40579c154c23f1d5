/*
 * Copies the text of the chosen dialog item onto a radio button.
 */
package com.jaldavo.dialog;

import android.content.DialogInterface;
import android.widget.RadioButton;

/**
 * 把选中项的文字设置到RadioButton上
 */
final class ChoiceRadioListener implements DialogInterface.OnClickListener {

    final RadioButton radioButton;
    ChoiceRadioListener(final RadioButton radioButton) {
        this.radioButton = radioButton;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // which indexes ChoiceItems.items directly, so the dialog must list its items in that
        // array's order.
        radioButton.setText(ChoiceItems.items[which]);
    }
}
