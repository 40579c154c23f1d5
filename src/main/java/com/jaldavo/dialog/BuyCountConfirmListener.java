/*
 * When confirm is pressed, turns the typed count into the selected count, reports it to the
 * callback and dismisses the dialog.
 */
package com.jaldavo.dialog;

import android.view.View;

import com.jaldavo.R;
import com.jaldavo.util.ToastUtil;

/**
 * Class BuyCountConfirmListener's Confirm Listener
 */
class BuyCountConfirmListener implements View.OnClickListener {

    final UpdateBuyCountDiolag dialog;

    BuyCountConfirmListener(final UpdateBuyCountDiolag dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // Without a callback nothing is parsed and only dismiss() runs.
        if(dialog.callback != null){
            int maxCount=dialog.maxCount;
            String buyCount = dialog.countEdit.getText().toString();
            // Empty text falls back to defaultCount, with no clamping or rounding.
            if (buyCount.length() == 0) {
                dialog.selectedCount = dialog.defaultCount;
            } else {
                // Integer.parseInt throws NumberFormatException for text that is not a whole
                // number in int range.
                int buyCountInt = Integer.parseInt(buyCount);
                // A count over the limit is clamped to maxCount and a hint is shown; for example,
                // 73 with maxCount 50 gives 50, unrounded.
                if (buyCountInt > maxCount) {
                    dialog.selectedCount = maxCount;
                    ToastUtil.showToast(dialog.getContext(), R.string.buyhint);
                } else {
                    if (dialog.roundToTens) {
                        if(!buyCount.endsWith("0")){
                            // Rounds down by replacing the last digit with 0, so 37 gives 30 and 5
                            // gives 0.
                            buyCount = buyCount.substring(0, buyCount.length() - 1) + "0";
                            dialog.selectedCount = Integer.parseInt(buyCount);
                        } else {
                            dialog.selectedCount = buyCountInt;
                        }
                    } else {
                        dialog.selectedCount = buyCountInt;
                    }
                }
            }

            dialog.callback.onCountSelected(dialog.selectedCount);
        }
        dialog.dismiss();
    }

}
