/*
 * Bound to btn_resell while the agreement box is unchecked. A tap only shows a toast asking the
 * user to accept the agreement first.
 */
package com.jaldavo.activity;

import android.view.View;

import com.jaldavo.util.ToastUtil;

class VCardAgreementRejectListener implements View.OnClickListener {

    final VCardAgreementCheckListener owner;

    VCardAgreementRejectListener(VCardAgreementCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.show(owner.activity, "请同意乐享购卡密协议,再进行下一步操作");
    }
}
