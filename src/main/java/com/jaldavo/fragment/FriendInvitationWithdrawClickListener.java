/*
 * Gates a withdrawal click: logs an analytics event, stops if withdrawal is switched off, sends
 * users without a usable Alipay status to AddZhiFuBaoActivity, and checks the shown balance before
 * opening the bind dialog.
 */
package com.jaldavo.fragment;

import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.AddZhiFuBaoActivity;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

class FriendInvitationWithdrawClickListener implements View.OnClickListener {
    final FriendInvitationFragment fragment;

    FriendInvitationWithdrawClickListener(FriendInvitationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            MobclickAgent.onEvent(fragment.getActivity(), "WodeYaoClick5");
        }

        String isOpen = PreferenceUtil.getString(fragment.getActivity(), "is_open");
        // Only "0" blocks; a missing or any other value lets the click continue.
        if ("0".equals(isOpen)) {
            ToastUtil.show(fragment.getActivity(), "支付宝提现功能未开启");
            return;
        }

        String aliPayStatus = PreferenceUtil.getString(fragment.getActivity(), "alipay_status");
        if ("1".equals(aliPayStatus) || "3".equals(aliPayStatus)) {

            String balanceMoney = fragment.amountText.getText().toString();
            // The amount text must parse as a float or this throws NumberFormatException; the cast
            // truncates, so "99.99" gives 99 and is refused while "100.50" gives 100 and opens the
            // dialog.
            int balanceInt = (int) new Float(balanceMoney).floatValue();
            if ("0.00".equals(fragment.amountText.getText().toString())) {
                ToastUtil.show(fragment.getActivity(), "您的佣金为0.00元，不可提现！");

            } else if (balanceInt < 100) {
                ToastUtil.show(fragment.getActivity(), "您的佣金少于100元，不可提现！");

            } else if (balanceInt >= 100) {
                fragment.showBindDialog();

            }

        } else {
            fragment.startActivity(new Intent(fragment.getActivity(), AddZhiFuBaoActivity.class));
        }

    }
}
