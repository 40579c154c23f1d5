/*
 * Resets the SMS verification state from a dialog. It clears the phone field, cancels the running
 * countdown, and restores the send button's text, clickability and background before dismissing
 * the dialog.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.View;

import com.jaldavo.R;

class LoginWindowResetCodeListener implements View.OnClickListener {
    final LoginWindowActivity activity;
    final Dialog dialog;

    LoginWindowResetCodeListener(LoginWindowActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.phoneInput.getText().clear();
        activity.countDownTimer.cancel();
        activity.sendSmsButton.setText("获取验证码");
        // Re-enabled here so that a new code can be requested.
        activity.sendSmsButton.setClickable(true);
        activity.sendSmsButton.setBackgroundResource(R.mipmap.personaldata_sendsms);
        dialog.dismiss();
    }
}
