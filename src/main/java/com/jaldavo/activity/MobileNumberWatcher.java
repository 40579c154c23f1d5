/*
 * Shows or hides the bind-status label while the account field on VCardWinTrackingNewActivity is
 * edited. After each edit it checks the length, and only an 11-character entry equal to the mobile
 * number held in the ToObtainBean makes the label visible.
 */
package com.jaldavo.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.jaldavo.bean.ToObtainBean;
import com.jaldavo.util.ToastUtil;

class MobileNumberWatcher implements TextWatcher {
    final VCardWinTrackingNewActivity activity;
    final ToObtainBean bean;
    private CharSequence temp;
    private int selectionStart;
    private int selectionEnd;

    MobileNumberWatcher(VCardWinTrackingNewActivity activity, ToObtainBean bean) {

        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.d("MobileNumberWatcher", s.length() + "");
        // Any length other than 11 hides the label without consulting the bean, so partial input
        // never shows it.
        if (s.length() != 11) {
            // INVISIBLE keeps the label's space in the layout, unlike GONE.
            activity.bindStatusTextView.setVisibility(View.INVISIBLE);
        } else {
            // Compares accountEdit's text, not s, by exact equals, so extra spaces or another
            // number keep it hidden; bean.getData() must be non-null here.
            if (activity.accountEdit.getText().toString().equals(bean.getData().getMobile())) {
                activity.bindStatusTextView.setVisibility(View.VISIBLE);
            } else {
                activity.bindStatusTextView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
