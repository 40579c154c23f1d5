/*
 * Second step of the recharge-card flow: a click closes the first dialog it was given and opens a
 * confirm dialog built from dialog_1. Cancel clears the chosen operator through
 * ClearOperatorClickListener, and sure submits through ConfirmRechargeClickListener. Back press
 * only dismisses through RechargeCardCancelListener. Each of these gets this object so it can
 * reach the activity.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.R;

class RechargeCardDialogClickListener implements View.OnClickListener {
    final VCardWinTrackingNewActivity activity;
    final Dialog firstDialog;

    RechargeCardDialogClickListener(VCardWinTrackingNewActivity activity, Dialog firstDialog) {

        this.activity = activity;
        this.firstDialog = firstDialog;
    }

    @Override
    public void onClick(View v) {
        // The first dialog is closed before the new one is built, so only one is on screen.
        firstDialog.dismiss();
        final Dialog dialog = new Dialog(activity, R.style.no_title_dialog_style);
        // 设置它的ContentView
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_1, null);
        TextView contentTV = (TextView) view.findViewById(R.id.tv_content);
        contentTV.setText("你即将获得充值卡的卡号和密码.");
        // 取消按钮的点击事件
        view.findViewById(R.id.tv_cancel).setOnClickListener(new ClearOperatorClickListener(this, dialog));

        // 确定按钮的点击事件
        view.findViewById(R.id.tv_sure).setOnClickListener(new ConfirmRechargeClickListener(this, dialog));

        dialog.setContentView(view);
        dialog.setOnCancelListener(new RechargeCardCancelListener(this));
        dialog.setCancelable(true);

        dialog.show();
    }
}
