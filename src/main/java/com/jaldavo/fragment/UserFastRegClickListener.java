/*
 * Opens FastRegActivity with the trimmed text of phoneInput as the mobile extra, then dismisses
 * the dialog it was built with.
 */
package com.jaldavo.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jaldavo.newapk.activity.FastRegActivity;

class UserFastRegClickListener implements View.OnClickListener {
    final UserFragment userFragment;
    final Dialog dialog;

    UserFastRegClickListener(UserFragment fragment, Dialog dialog) {
        userFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(userFragment.getActivity(), FastRegActivity.class);
        intent.putExtra("mobile", userFragment.phoneInput.getText().toString().trim());
        userFragment.startActivity(intent);
        // Dismissed only after startActivity, once the phone text has been read.
        dialog.dismiss();
    }
}
