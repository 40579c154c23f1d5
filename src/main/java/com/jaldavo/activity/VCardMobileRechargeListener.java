/*
 * Shows the mobile recharge instructions in a no-title dialog, with the service number in the text
 * marked by a PhoneCallSpan. Tapping sure_text_view and cancelling the dialog both just close it,
 * through the two listener classes.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.R;

class VCardMobileRechargeListener implements View.OnClickListener {

    final VCardWinTrackingActivity activity;

    VCardMobileRechargeListener(VCardWinTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(activity, R.style.no_title_dialog_style);
        View view = LayoutInflater.from(activity).inflate(R.layout.mobile_recharge_dialog_layout, null);
        TextView sureTextView = (TextView) view.findViewById(R.id.sure_text_view);
        TextView telTextView = (TextView) view.findViewById(R.id.tel_text_view);
        SpannableString ss = new SpannableString("拨打 11888 输入18位密码充值.卡号只做备查使用,充值不需要输入卡号.");
        // Indices 3 to 8, end exclusive, cover exactly the five digits 11888 after the two leading
        // characters and the space. Changing the text means recomputing them.
        ss.setSpan(activity.new PhoneCallSpan(),3, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        telTextView.setText(ss);
        telTextView.setAutoLinkMask(Linkify.ALL);
        // LinkMovementMethod makes the clickable span respond to taps; without it the number would
        // render but do nothing.
        telTextView.setMovementMethod(LinkMovementMethod.getInstance());
        sureTextView.setOnClickListener(new MobileRechargeSureListener(this, dialog));
        dialog.setContentView(view);
        dialog.setOnCancelListener(new MobileRechargeCancelListener(this));
        dialog.setCancelable(true);
        dialog.show();
    }
}
