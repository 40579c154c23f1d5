/*
 * Confirm button of the exchange dialog on VCardWinTrackingNewActivity. It closes the dialog, then
 * branches on the record type. For "zhifubao" it reads the stored alipay_status and either
 * recharges or opens SetZhiFuBaoActivity. Every other type goes straight to cardActionRequest.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jaldavo.util.PreferenceUtil;

class PaymentConfirmClickListener implements View.OnClickListener {
    final VCardWinTrackingNewActivity activity;
    final Dialog dialog;

    PaymentConfirmClickListener(VCardWinTrackingNewActivity activity, Dialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        //确认兑换
        if ("zhifubao".equals(activity.trackingBean.getType())) {

            //若未绑定支付宝则跳转到绑定支付宝界面
            String aliStatus = PreferenceUtil.getString(activity.getApplicationContext(), "alipay_status");
            // Status "1" or "3" proceeds to the recharge; a missing preference or any other value
            // takes the binding path.
            if ("1".equals(aliStatus) || "3".equals(aliStatus)) {
                activity.submitCardRecharge();
            } else {
                // pendingType is set to 6 on the activity before the binding screen is started.
                activity.pendingType = 6;
                Intent intent = new Intent(activity, SetZhiFuBaoActivity.class);
                activity.startActivity(intent);
            }
        } else {
            // Other types pass an empty operator, while ConfirmRechargeClickListener passes
            // selectedOperator.
            activity.cardActionRequest.submit(activity.trackingBean.getUid(), activity.trackingBean.getGoodId(), activity.trackingBean.getRecordId(), activity.trackingBean.getType(), activity.secretUid, "", activity, activity);
        }
    }
}
