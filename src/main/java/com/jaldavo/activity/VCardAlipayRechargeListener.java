/*
 * Shows the Alipay recharge instructions in a no-title dialog. A tap on sure_text_view closes it
 * through AlipayRechargeSureListener, and cancelling it closes it through
 * AlipayRechargeCancelListener.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.R;

class VCardAlipayRechargeListener implements View.OnClickListener {

    final VCardWinTrackingActivity activity;

    VCardAlipayRechargeListener(VCardWinTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(activity, R.style.no_title_dialog_style);
        // The dialog and its layout are built anew on every click rather than cached.
        View view = LayoutInflater.from(activity).inflate(R.layout.alipay_recharge_dialog_layout, null);
        TextView sureTextView = (TextView) view.findViewById(R.id.sure_text_view);
        sureTextView.setOnClickListener(new AlipayRechargeSureListener(this, dialog));
        dialog.setContentView(view);
        dialog.setOnCancelListener(new AlipayRechargeCancelListener(this));
        dialog.setCancelable(true);
        dialog.show();
    }
}
