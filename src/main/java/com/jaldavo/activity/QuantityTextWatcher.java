/*
 * Keeps the purchase quantity on GoodsDetailActivity in range as the buy field is typed in.
 * onTextChanged reads the field, clamps the value into defaultPageSize and mirrors it into
 * duobaobiText. When the entry exceeds maxQuantity, it also rewrites the field itself.
 */
package com.jaldavo.activity;

import android.text.Editable;
import android.text.TextWatcher;

class QuantityTextWatcher implements TextWatcher {
    final GoodsDetailActivity activity;
    final int maxQuantity;

    QuantityTextWatcher(GoodsDetailActivity activity, int maxQuantity) {
        this.activity = activity;
        this.maxQuantity = maxQuantity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = activity.buyEdit.getText().toString();
        // Blank input sets 10, 0 becomes 1, and values above the cap become the cap; e.g. with
        // maxQuantity 50, "80" gives 50, "0" gives 1 and "7" gives 7.
        if (str.trim().length() == 0) {//str==""
            activity.defaultPageSize = 10;
        } else {
            // parseInt throws NumberFormatException on text that is not a decimal int.
            int a = Integer.parseInt(str);
            if (a == 0) {
                activity.defaultPageSize = 1;
            } else if (a > maxQuantity) {
                activity.defaultPageSize = maxQuantity;
            } else {
                activity.defaultPageSize = a;
            }
        }

        if (!str.isEmpty()) {
            if (Integer.parseInt(str) > maxQuantity) {
                activity.duobaobiText.setText(maxQuantity + "");
                // Writing the cap back fires this watcher again; that pass sees a value equal to
                // the cap and takes the else branch, so it stops after one round.
                activity.buyEdit.setText(maxQuantity + "");
                Editable etext = activity.buyEdit.getText();
                // The cursor is moved to the end because setText resets the selection.
                activity.buyEdit.setSelection(etext.length());

            } else {
                activity.duobaobiText.setText("" + activity.buyEdit.getText().toString());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
