/*
 * Validates the phone number typed into accountEdit. If it is valid, the input dialog closes and
 * the number goes, with a fresh dialog_3 confirm dialog, to showPhoneRechargeConfirm. Otherwise a
 * format-error toast appears and the dialog stays open.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.jaldavo.R;
import com.jaldavo.util.PhoneUtils;
import com.jaldavo.util.ToastUtil;

class VCardNewVerifyListener implements View.OnClickListener {

    final VCardWinTrackingNewActivity activity;
    final Dialog dialog;

    VCardNewVerifyListener(VCardWinTrackingNewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The confirm dialog and its view are built before validation, so on invalid input they
        // are discarded without being shown.
        final Dialog confirmDialog = new Dialog(activity, R.style.no_title_dialog_style);
        final View confirmView = LayoutInflater.from(activity).inflate(R.layout.dialog_3, null);
        if (PhoneUtils.isValidPhone(activity.accountEdit.getText().toString(), activity)) {
            dialog.dismiss();

            activity.showPhoneRechargeConfirm(confirmDialog, confirmView, activity.accountEdit.getText().toString());
        } else {
            ToastUtil.show(activity, "手机号码格式错误");
        }
    }
}
