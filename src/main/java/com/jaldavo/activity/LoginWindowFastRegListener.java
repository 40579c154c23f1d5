/*
 * Starts fast registration from a login dialog, passing the phone number typed so far, trimmed, as
 * the mobile extra, and then dismisses the dialog.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jaldavo.newapk.activity.FastRegActivity;

class LoginWindowFastRegListener implements View.OnClickListener {
    final LoginWindowActivity activity;
    final Dialog dialog;

    LoginWindowFastRegListener(LoginWindowActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FastRegActivity.class);
        // An empty field yields an empty-string extra, not null.
        intent.putExtra("mobile", activity.phoneInput.getText().toString().trim());
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
