/*
 * Resets the phone-code form on click: clears phoneInput, cancels smsCountDown, restores
 * sendSmsText's text, clickability and background, then closes the dialog.
 */
package com.jaldavo.fragment;

import android.app.Dialog;
import android.view.View;

import com.jaldavo.R;

class UserResetCodeClickListener implements View.OnClickListener {
    final UserFragment userFragment;
    final Dialog dialog;

    UserResetCodeClickListener(UserFragment fragment, Dialog dialog) {
        userFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        userFragment.phoneInput.getText().clear();
        userFragment.smsCountDown.cancel();
        userFragment.sendSmsText.setText("获取验证码");
        // setClickable(true) lets the user request a new code right away.
        userFragment.sendSmsText.setClickable(true);
        userFragment.sendSmsText.setBackgroundResource(R.mipmap.personaldata_sendsms);
        dialog.dismiss();
    }
}
