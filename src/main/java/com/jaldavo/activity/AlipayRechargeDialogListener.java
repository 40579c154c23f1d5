/*
 * Builds and shows a new info dialog on every click, using the no-title style and
 * alipay_recharge_dialog_layout. Its sure button and its cancel path both only dismiss it, through
 * AlipayDismissListener and AlipayCancelListener.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.R;

class AlipayRechargeDialogListener implements View.OnClickListener {
    final VCardWinTrackingNewActivity activity;

    AlipayRechargeDialogListener(VCardWinTrackingNewActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(activity, R.style.no_title_dialog_style);
        // Inflated with a null parent because the view is then handed to the dialog, which
        // supplies the window.
        View view = LayoutInflater.from(activity).inflate(R.layout.alipay_recharge_dialog_layout, null);
        TextView sureTextView = (TextView) view.findViewById(R.id.sure_text_view);
        sureTextView.setOnClickListener(new AlipayDismissListener(this, dialog));

        dialog.setContentView(view);
        dialog.setOnCancelListener(new AlipayCancelListener(this));
        // Cancelable lets back press close the dialog, which routes through the cancel listener
        // set above.
        dialog.setCancelable(true);

        dialog.show();
    }
}
