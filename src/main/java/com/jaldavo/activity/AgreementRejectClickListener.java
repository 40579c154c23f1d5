/*
 * Click handler for the confirm button while the agreement is unchecked; it only shows a toast
 * asking the user to select the agreement and goes no further.
 */
package com.jaldavo.activity;

import android.view.View;

import com.jaldavo.util.ToastUtil;

class AgreementRejectClickListener implements View.OnClickListener {
    final AgreementCheckedListener outer;

    AgreementRejectClickListener(AgreementCheckedListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.show(outer.activity, "请选择协议");
    }
}
