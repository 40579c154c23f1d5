/*
 * Builds and shows a new instructions dialog on every click from mobile_recharge_dialog_layout.
 * Part of the fixed instruction text gets a PhoneSpan from the activity. The sure button and the
 * cancel path only dismiss the dialog, through MobileRechargeDismissListener and
 * MobileRechargeDialogCancelListener.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.R;

class MobileRechargeDialogListener implements View.OnClickListener {
    final VCardWinTrackingNewActivity activity;

    MobileRechargeDialogListener(VCardWinTrackingNewActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(activity, R.style.no_title_dialog_style);
        View view = LayoutInflater.from(activity).inflate(R.layout.mobile_recharge_dialog_layout, null);
        TextView sureTextView = (TextView) view.findViewById(R.id.sure_text_view);
        TextView phoneTextView = (TextView) view.findViewById(R.id.tel_text_view);
        SpannableString spannableString = new SpannableString("拨打 11888 输入18位密码充值.卡号只做备查使用,充值不需要输入卡号.");
        // The span covers offsets 3 up to but not including 8 of the fixed text, so editing that
        // text means moving these offsets with it. activity.new is needed because PhoneSpan is an
        // inner class of the activity.
        spannableString.setSpan(activity.new PhoneSpan(), 3, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        phoneTextView.setText(spannableString);
        phoneTextView.setAutoLinkMask(Linkify.ALL);
        // LinkMovementMethod is what lets clickable spans in this text receive taps.
        phoneTextView.setMovementMethod(LinkMovementMethod.getInstance());
        sureTextView.setOnClickListener(new MobileRechargeDismissListener(this, dialog));

        dialog.setContentView(view);
        dialog.setOnCancelListener(new MobileRechargeDialogCancelListener(this));
        dialog.setCancelable(true);

        dialog.show();
    }
}
