/*
 * Swaps the confirm button's click handler each time the agreement checkbox changes, so the button
 * acts on the latest checked state.
 */
package com.jaldavo.activity;

import android.widget.CompoundButton;

/**
 * 监听协议是否选中的逻辑
 */
class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final VCardWinTrackingNewActivity activity;

    AgreementCheckedListener(VCardWinTrackingNewActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked installs the accept handler; unchecked installs one that only shows a toast, so
        // no confirm happens.
        if(isChecked) {
            activity.initSureButton.setOnClickListener(new AgreementAcceptClickListener(this));
        } else {
            activity.initSureButton.setOnClickListener(new AgreementRejectClickListener(this));
        }
    }
}
