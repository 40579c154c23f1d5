/*
 * When the count field is tapped, shows its cursor and moves it to the end of the text.
 */
package com.jaldavo.dialog;

import android.text.Editable;
import android.text.Selection;
import android.view.View;

/**
 * Class BuyCountInputListener's Input Listener
 */
class BuyCountInputListener implements View.OnClickListener {

    final UpdateBuyCountDiolag dialog;

    BuyCountInputListener(final UpdateBuyCountDiolag dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.countEdit.setCursorVisible(true);
        dialog.countEdit.selectAll();
        Editable editable = dialog.countEdit.getText();
        // Replaces the selection made by selectAll with a caret after the last character.
        Selection.setSelection(editable, editable.length());
    }
}
