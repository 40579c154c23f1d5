package com.jaldavo.dialog;

import android.view.View;

/**
 * Class BuyCountDialog's Cancel Listener
 */
class BuyCountCancelListener implements View.OnClickListener {

    final UpdateBuyCountDiolag dialog;

    BuyCountCancelListener(final UpdateBuyCountDiolag dialog) {
        this.dialog = dialog;
    }

    /**
     * 移除dialog
     * @param v
     */
    @Override
    public void onClick(final View v) {
        // Calls dismiss() without reporting any count to the callback.
        dialog.dismiss();
    }
}
